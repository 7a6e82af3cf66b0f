package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.ConcurrentHashMap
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

    abstract fun getModels(): List<*>

    abstract fun getStore(): ModelRepository

    abstract fun getTag(): String

    abstract fun getModelId(model: Any?): String

    abstract fun getDownloadUrl(model: Any?): String

    private val progress = ConcurrentHashMap<String, DownloadProgress>()
    private val errors = ConcurrentHashMap<String, String>()
    private val downloads = ConcurrentHashMap<String, Job>()

    /** The application, for hooks that hand a model on to it. */
    @JvmField
    val app: Application = application

    /** The models and their states, written by refresh(). */
    @JvmField
    val statusState = MutableState<List<CompanionDiffEngine>>(emptyList())

    private val loading = MutableStateFlow(false)

    /** The models and their states. */
    @JvmField
    val entriesFlow: StateFlow<List<CompanionDiffEngine>> = statusState.asStateFlow()

    /** Whether a download is running. */
    @JvmField
    val loadingFlow: StateFlow<Boolean> = loading.asStateFlow()

    /** Called when a downloaded model has been made active, with its id and file path. */
    open fun onModelActivated(modelId: String, modelPath: String) {
    }

    fun refreshModels() {
        refresh()
    }

    /** Rereads every model's state from the store and the running downloads. */
    open fun refresh() {
        val store = getStore()
        val activeId = store.activeModelId
        statusState.value = getModels().map { model ->
            val id = getModelId(model)
            val file = store.getModelFile(id)
            val downloaded = id == activeId && file.exists() && file.length() > 0
            val fraction = progress[id]?.let { p -> p.totalBytes?.takeIf { it > 0 }?.let { p.bytesDownloaded.toFloat() / it } }
            CompanionDiffEngine(model, id, downloaded, fraction, errors[id])
        }
        loading.value = downloads.values.any { it.isActive }
    }

    /** Downloads the model into its file, resuming a partial one, and makes it active when done. */
    fun download(model: Any?) {
        val id = getModelId(model)
        if (downloads[id]?.isActive == true) return
        val store = getStore()
        val url = store.preferences.getString("download_url", null)?.takeIf { it.isNotBlank() } ?: getDownloadUrl(model)
        errors.remove(id)
        val job = viewModelScope.launch(Dispatchers.IO) {
            ResumableDownloader(store.getModelFile(id), Client(), url).download().collect { event ->
                when (event) {
                    is DownloadProgress -> {
                        progress[id] = event
                        loading.value = true
                    }
                    is DownloadComplete -> {
                        progress.remove(id)
                        store.setActiveModelId(id)
                        onModelActivated(id, store.getModelFile(id).absolutePath)
                        Log2.info(getTag(), "model $id downloaded")
                    }
                    is DownloadFailure -> {
                        progress.remove(id)
                        errors[id] = event.message
                        Log2.warn(getTag(), "model $id download failed: ${event.message}", event.cause)
                    }
                }
                refresh()
            }
        }
        downloads[id] = job
        job.invokeOnCompletion { refresh() }
    }

    /** Deletes the model's file; the active id goes with it. */
    fun delete(model: Any?) {
        val id = getModelId(model)
        downloads.remove(id)?.cancel()
        progress.remove(id)
        getStore().deleteModel(id)
        refresh()
    }
}

/**
 * One model as the screen shows it: its download progress from 0 to 1 while downloading, and the
 * last failure's message.
 */
class CompanionDiffEngine(
    @JvmField val item: Any?,
    @JvmField val id: String,
    @JvmField val downloaded: Boolean,
    @JvmField val progress: Float?,
    @JvmField val label: String?,
)
