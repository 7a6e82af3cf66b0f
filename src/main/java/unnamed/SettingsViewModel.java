/*
 * View model exposing two state flows of settings lists, both starting as the empty list. Its
 * constructor takes two stores from the application object and calls load, which launches
 * WatchLookup in the view model's scope. loadContent fills the first flow from the repository's
 * items and the second from settingsSource's entries.
 */
package unnamed;
import kotlin.collections.EmptyList;

import android.app.Application;

import com.beldazo.wristotle.WristotleApplication;

public final class SettingsViewModel extends ViewModelBase {
    public final AskAgentSettingsStore repository;
    public final HomeAssistantSettingsStore settingsSource;
    public final MutableFlowState listState;
    public final MutableFlowState list;
    public final MutableFlowState secondaryListState;
    public final MutableFlowState secondaryList;

    public SettingsViewModel(Application application) {
        super(application);
        // The cast requires the passed Application to be the app's own subclass; any other
        // Application throws ClassCastException.
        WristotleApplication app = (WristotleApplication) application;
        this.repository = app.getPrimaryStore();
        settingsSource = app.getSecondaryStore();
        EmptyList emptyList = EmptyList.INSTANCE;
        listState = CommonUtils.mutableStateFlow(emptyList);
        // list is the same object as listState, exposed under a second name; secondaryList
        // likewise aliases secondaryListState.
        list = listState;
        secondaryListState = CommonUtils.mutableStateFlow(emptyList);
        secondaryList = secondaryListState;
        // load runs last, after both stores and both flows are assigned.
        load();
    }

    public final void load() {
        CoroutineBuilders.launch(ViewModelScopes.scopeOf(this), null, new WatchLookup(this, null, 0), 3);
    }

    @Override
    public void loadContent() {
        listState.setValue(repository.getItems());
        secondaryListState.setValue(settingsSource.getEntries());
    }
}
