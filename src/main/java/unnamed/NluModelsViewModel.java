/*
 * Sets up the shared model-list view model for one NLU model. It fixes the store's folder and file
 * naming, the fixed model list and a log tag, and then starts a refresh.
 */
package unnamed;

import android.app.Application;

import java.util.List;

public final class NluModelsViewModel extends ModelsViewModel {
   public final String tag;
   public final NluModelStore store;
   public final List models;

   public NluModelsViewModel(Application application) {
      super(application);
      this.tag = "NluModelsViewModel";
      this.store = new NluModelStore(application, "nlu-models", "nlu_models", "minilm-", ".onnx");
      this.models = NluModelList.MODELS;
      // Runs only after every field is assigned, so any of the overridden getters it calls return
      // non-null values.
      this.refreshModels();
   }

   @Override
   public List getModels() {
      return this.models;
   }

   @Override
   public ModelRepository getStore() {
      return this.store;
   }

   @Override
   public String getTag() {
      return this.tag;
   }

   @Override
   public String getModelId(Object model) {
      // Ignores its argument, so every entry in the list resolves to the same id and the same
      // download address.
      return "minilm-l6-v2-int8";
   }

   @Override
   public String getDownloadUrl(Object model) {
      return "https://huggingface.co/sentence-transformers/all-MiniLM-L6-v2/resolve/main/onnx/model_quint8_avx2.onnx";
   }
}
