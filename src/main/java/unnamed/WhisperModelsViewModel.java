/*
 * Backs the Whisper models page. It lists the imported models from the model store as items,
 * exposes loading, selection and model-list state as state flows, and merges the base status with
 * the model list into one UI state. Notice and visibility flags are written to the companion
 * detector's preferences and pushed into its state at once. Each change to the stored models or to
 * the active model ends in refresh, which rebuilds the list from the store.
 */
package unnamed;
import kotlinx.coroutines.flow.StateFlow;

import android.app.Application;
import android.net.Uri;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.beldazo.wristotle.WristotleApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WhisperModelsViewModel extends ModelsViewModel {
   public final StateFlow activeModelFlow;
   public final StateFlow downloadStatusFlow;
   public final StateFlow isLoadingFlow;
   public final MutableState isLoadingState;
   public final List items;
   public final CompanionDetector appState;
   public final ModelStore repository;
   public final StateFlow selectedFlow;
   public final MutableState selectedState;
   public final StateFlow transferProgressFlow;
   public final StateFlow uiState;
   public final MutableState modelsState;
   public final StateFlow modelsStateFlow;
   public final String tag;

   public WhisperModelsViewModel(Application application) {
      super(application);
      application.getClass();
      this.tag = "WhisperModelsViewModel";
      this.repository = new ModelStore(application);
      this.items = WhisperModelCatalog.models;
      this.appState = ((WristotleApplication)application).getCompanionDetector();
      // By the getters used, downloadStatusFlow carries the dismissed-notice flag,
      // transferProgressFlow the revealed-under-RePebble flag and activeModelFlow the detection
      // flow.
      this.downloadStatusFlow = (StateFlow)this.appState.getWhisperModelsDismissedFlow();
      this.transferProgressFlow = (StateFlow)this.appState.getWhisperModelsRevealedFlow();
      this.activeModelFlow = (StateFlow)this.appState.getDetectionFlow();
      EmptyItemList emptyList = EmptyItemList.INSTANCE;
      MutableState state = StringUtil.mutableStateOf(emptyList);
      this.modelsState = state;
      this.modelsStateFlow = StateFlowUtils.asStateFlow(state);
      state = StringUtil.mutableStateOf(false);
      this.isLoadingState = state;
      this.isLoadingFlow = StateFlowUtils.asStateFlow(state);
      state = StringUtil.mutableStateOf(null);
      this.selectedState = state;
      this.selectedFlow = StateFlowUtils.asStateFlow(state);
      MutableState baseState = this.statusState;
      CombineTransform transform = new CombineTransform(3, null, 3);
      // Combines the base statusState with the model list, passes on only changed values and
      // shares the result in the view-model scope; it stays active for 5000 ms after the last
      // subscriber leaves and starts as true.
      this.uiState = StateFlowUtils.stateIn(StateFlowUtils.distinctFlow(new CombinedFlow(baseState, this.modelsState, transform, 1)), ShowDialogKt.viewModelScope(this), new WhileSubscribedPolicy(5000L, Long.MAX_VALUE), true);
      // Runs last because refresh writes modelsState, which must already exist, so the list is
      // filled as soon as the view model is built.
      this.refresh();
   }

   @Override
   public List getModels() {
      return this.items;
   }

   @Override
   public ModelRepository getStore() {
      return this.repository;
   }

   @Override
   public String getTag() {
      return this.tag;
   }

   @Override
   public String getModelId(Object item) {
      ModelEntry entry = (ModelEntry)item;
      entry.getClass();
      return entry.id;
   }

   @Override
   public void onModelActivated(String modelId, String modelPath) {
      modelId.getClass();
      Application app = this.app;
      app.getClass();
      WristotleApplication wristotleApp;
      // If the application is not a WristotleApplication, activating a model does nothing, and no
      // error is raised.
      if (app instanceof WristotleApplication) {
         wristotleApp = (WristotleApplication)app;
      } else {
         wristotleApp = null;
      }

      if (wristotleApp != null) {
         wristotleApp.applyModel(modelPath);
      }

   }

   @Override
   public void refresh() {
      super.refresh();
      ModelStore store = this.repository;
      String selectedId = store.getSelectedModelId();
      List ids = store.listModelIds();
      // Presizes the list from the id list so appending each entry avoids regrowth.
      ArrayList entries = new ArrayList(CollectionUtil.sizeOrDefault(ids, 10));
      Iterator iterator = ids.iterator();

      while(iterator.hasNext()) {
         String id = (String)iterator.next();
         id.getClass();
         String name = store.prefs.getString("imported_name_" + id, (String)null);
         if (name == null) {
            // Without a stored name, derive one from the imported id.
            name = StringPad.cutAtChar('-', StringPad.stripPrefix("imported-", id), "");
            // If the derived name comes out empty, the raw id is used as the name.
            if (name.length() == 0) {
               name = id;
            }
         }

         // Each item gets the model file's length, its id, its name and a flag set only when its
         // id equals the selected id; a null selected id leaves every flag false.
         entries.add(new ImportedModelItem(store.getModelFile(id).length(), id, name, id.equals(selectedId)));
      }

      List sorted = ListSorting.sortedWith(entries, new KeyFilter(13));
      MutableState models = this.modelsState;
      models.getClass();
      // Replaces the whole list in one step, so observers never see a half-built list.
      models.updateState(null, sorted);
   }

   @Override
   public String getDownloadUrl(Object item) {
      // Returns the entry's label field as the download URL.
      return ((ModelEntry)item).label;
   }

   /** Hides the RePebble notice of the models page for good. */
   public final void dismissNotice() {
      // Writes the preference first so the flag survives restarts; apply saves it in the
      // background, and setting the state afterwards updates the UI at once.
      this.appState.prefs.edit().putBoolean("repebble_notice_dismissed_whisper_models", true).apply();
      this.appState.whisperModelsDismissedState.setValue(Boolean.TRUE);
   }

   /** Shows the Whisper models although RePebble transcribes speech. */
   public final void revealModelsAnyway() {
      this.appState.prefs.edit().putBoolean("whisper_models_revealed_under_repebble", true).apply();
      ((MutableStateFlow)this.appState.whisperModelsRevealedState).setValue(Boolean.TRUE);
   }

   /** Hides them again under RePebble. */
   public final void hideModelsAnyway() {
      this.appState.prefs.edit().putBoolean("whisper_models_revealed_under_repebble", false).apply();
      ((MutableStateFlow)this.appState.whisperModelsRevealedState).setValue(Boolean.FALSE);
   }

   public final void clearImportError() {
      // Resets selectedState to null, which selectedFlow then emits.
      this.selectedState.reset(null);
   }

   /** Copies the picked model file in as an imported model shown under the name; importing and the error report it. */
   public final void importFromUri(Uri uri, String name) {
      uri.getClass();
      WhisperModelImport.importModel(this, uri, name);
   }

   /** Makes the imported model with this id the active one. */
   public final void setActive(String id) {
      id.getClass();
      // The active id is stored before the path is built and the application is notified, and
      // refresh comes last so that the selected flags show the new model.
      this.repository.setActiveModelId(id);
      this.onModelActivated(id, this.repository.getModelFile(id).getAbsolutePath());
      this.refresh();
   }

   /** Deletes an imported model's file and its name; the active id goes with it. */
   public final void deleteImported(String id) {
      id.getClass();
      // Removes the file first and then the stored name; refresh then drops the model from the
      // list.
      this.repository.deleteModel(id);
      this.repository.prefs.edit().remove("imported_name_" + id).apply();
      this.refresh();
   }
}
