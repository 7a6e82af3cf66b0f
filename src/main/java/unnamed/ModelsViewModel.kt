package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * A screen's list of downloadable models: each one's state, download with resume, activation and
 * deletion. A URL under "download_url" in the store's preferences replaces the model's own
 * download URL.
 */
abstract class ModelsViewModel(application: Application) : AndroidViewModel(application) {

    /** One model as the screen shows it. */
    data class ModelState(
        val id: String,
        val model: Any?,
        val downloaded: Boolean,
        val active: Boolean,
        val progress: DownloadProgress?,
        val error: String?,
    )

    abstract fun getModels(): List<*>

    abstract fun getStore(): ModelRepository

    abstract fun getTag(): String

    abstract fun getModelId(model: Any?): String

    abstract fun getDownloadUrl(model: Any?): String

    private val progress = HashMap<String, DownloadProgress?>()
    private val errors = HashMap<String, String>()
    private val downloads = HashMap<String, Job>()

    private val statesFlow = MutableStateFlow<List<ModelState>>(emptyList())
    val states: StateFlow<List<ModelState>> = statesFlow.asStateFlow()

    fun refreshModels() {
        val store = getStore()
        val activeId = store.activeModelId
        statesFlow.value = getModels().map { model ->
            val id = getModelId(model)
            val file = store.getModelFile(id)
            val downloaded = id == activeId && file.exists() && file.length() > 0
            ModelState(id, model, downloaded, downloaded, progress[id], errors[id])
        }
    }

    /** Downloads the model into its file, resuming a partial one, and makes it active when done. */
    fun download(model: Any?) {
        val id = getModelId(model)
        if (downloads[id]?.isActive == true) return
        val store = getStore()
        val url = store.preferences.getString("download_url", null)?.takeIf { it.isNotBlank() } ?: getDownloadUrl(model)
        errors.remove(id)
        downloads[id] = viewModelScope.launch(Dispatchers.IO) {
            ResumableDownloader(store.getModelFile(id), Client(), url).download().collect { event ->
                when (event) {
                    is DownloadProgress -> progress[id] = event
                    is DownloadComplete -> {
                        progress.remove(id)
                        store.setActiveModelId(id)
                        Log2.info(getTag(), "model $id downloaded")
                    }
                    is DownloadFailure -> {
                        progress.remove(id)
                        errors[id] = event.message
                        Log2.warn(getTag(), "model $id download failed: ${event.message}", event.cause)
                    }
                }
                refreshModels()
            }
        }
    }

    /** Deletes the model's file; the active id goes with it. */
    fun delete(model: Any?) {
        val id = getModelId(model)
        downloads.remove(id)?.cancel()
        progress.remove(id)
        getStore().deleteModel(id)
        refreshModels()
    }
}
