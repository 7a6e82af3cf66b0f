/*
 * A base view model for a model-list screen. Subclasses supply the models, store, ids and URLs. It
 * keeps each id's download state and job in concurrent maps, and each download runs as its own IO
 * coroutine that reports back through setState. Every change ends in refresh, which rebuilds the
 * rows and the loading flag, so both stay in step with the maps.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineStart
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
abstract class ModelsViewModel(application: Application) : AndroidViewModel(application), VideoViewModel {

    abstract fun getModels(): List<*>

    abstract fun getStore(): ModelRepository

    abstract fun getTag(): String

    abstract fun getModelId(model: Any?): String

    abstract fun getDownloadUrl(model: Any?): String

    /** Each model's last download state, as StateEmitter case 5 sets it: a DownloadStatus, or an ItemState once done. */
    private val states = ConcurrentHashMap<String, Any>()
    /**
     * One job per model id. An entry stays after its job ends, so readers check isActive rather
     * than presence.
     */
    private val downloads = ConcurrentHashMap<String, Job>()

    /** The application, for hooks that hand a model on to it. */
    @JvmField
    val app: Application = application

    /** The models and their states, written by refresh(). */
    @JvmField
    val statusState = MutableState<List<CompanionDiffEngine>>(emptyList())

    /**
     * The private writable flag behind loadingFlow, which only refresh sets.
     */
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

    override fun tag(): String = getTag()

    /** The store's active model is the current one. */
    override fun store(): CurrentKeyStore = object : CurrentKeyStore {
        override fun currentKey(): String? = getStore().activeModelId

        override fun setCurrentKey(key: String) = getStore().setActiveModelId(key)
    }

    /** A download's new state; a model that became the current one when done is handed on. */
    override fun setState(key: String, state: Any) {
        // The state is stored before refresh so that the rebuilt rows see it.
        states[key] = state
        // Only an ItemState marked default triggers activation, and the hook receives the model
        // file's absolute path.
        if (state is ItemState && state.isDefault) onModelActivated(key, getStore().getModelFile(key).absolutePath)
        refresh()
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
            val state = states[id]
            // A model counts as downloaded when a finished state is recorded, or when it is the
            // active id and its file exists and is not empty; an active id with a 0-byte file
            // counts as not downloaded.
            val downloaded = state is ItemState || id == activeId && file.exists() && file.length() > 0
            val status = state as? DownloadStatus
            // A DownloadStatus of kind 2 carries the progress fraction and one of kind 3 carries a
            // DownloadFailure; any other kind leaves both null.
            val fraction = status?.takeIf { it.kind == 2 }?.value as Float?
            val failure = status?.takeIf { it.kind == 3 }?.value as DownloadFailure?
            CompanionDiffEngine(model, id, downloaded, fraction, failure?.message)
        }
        // Finished or cancelled jobs do not count, since only isActive is checked.
        loading.value = downloads.values.any { it.isActive }
    }

    /**
     * Downloads the model into its file, resuming a partial one; StateEmitter case 5 reports its
     * progress, end or failure, and makes it active when none is.
     */
    fun download(model: Any?) {
        val id = getModelId(model)
        // A second request while the same model is downloading is ignored, and a finished job is
        // replaced.
        if (downloads[id]?.isActive == true) return
        val store = getStore()
        // A blank or missing override falls back to the model's own URL.
        val url = store.preferences.getString("download_url", null)?.takeIf { it.isNotBlank() } ?: getDownloadUrl(model)
        // Clearing the old state drops a previous failure or finished state before the new run
        // reports.
        states.remove(id)
        // The job starts lazily, so it is in the map and has its completion handler before it can
        // run and finish.
        val job = viewModelScope.launch(Dispatchers.IO, CoroutineStart.LAZY) {
            ResumableDownloader(store.getModelFile(id), Client(), url).download().collect(StateEmitter(this@ModelsViewModel, 5, id))
        }
        downloads[id] = job
        // Completion of any kind, whether success, failure or cancel, triggers refresh, so the
        // loading flag drops.
        job.invokeOnCompletion { refresh() }
        job.start()
    }

    /** Deletes the model's file; the active id goes with it. */
    fun delete(model: Any?) {
        val id = getModelId(model)
        // Removing the job and its state first means the refresh below shows the model as neither
        // downloading nor finished.
        downloads.remove(id)?.cancel()
        states.remove(id)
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
