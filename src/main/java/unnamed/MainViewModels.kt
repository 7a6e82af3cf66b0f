package unnamed

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.lifecycle.viewModelScope
import com.beldazo.wristotle.WristotleApplication
import com.beldazo.wristotle.diagnosticsSettings
import io.beldavex.pebblekit2.client.DefaultPebbleInfoRetriever
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The conversation history: the most recent messages first. */
class ConversationViewModel(application: Application) : ViewModelBase(application) {
    private val app = application as WristotleApplication

    @JvmField
    val appState: CompanionDetector = app.companionDetector

    private val messages = MutableStateFlow<List<ConversationMessage>>(emptyList())

    @JvmField
    val messagesFlow: StateFlow<List<ConversationMessage>> = messages.asStateFlow()

    /** A state the screen clears to null (ReferenceAdapter 12). */
    @JvmField
    val conversationState = MutableState<Any?>(null)

    private val reads = Mutex()

    init {
        refresh()
    }

    /** Reads the recent messages again, after queries from the watch; reads land in turn, the last one last. */
    fun refresh(): Job =
        viewModelScope.launch(Dispatchers.IO) {
            reads.withLock {
                messages.value = app.sessionStore.getRecent().map { ConversationMessage(it.id, it.userQuery, it.timestampEpochMs) }
            }
        }
}

/** The tasks kept for the watch. */
class ItemsViewModel(application: Application) : ViewModelBase(application) {
    private val items = MutableStateFlow<List<Task>>(emptyList())

    @JvmField
    val itemsFlow: StateFlow<List<Task>> = items.asStateFlow()

    private val tasks = (application as WristotleApplication).scheduler

    /** What marks a task done, deletes it or opens it again (TimedRunnerCoroutine variants 0, 1 and 2). */
    private val runner = TimedRunner(TaskStore(tasks))

    private val writes = Mutex()

    init {
        refresh()
    }

    /** Reads the tasks again, after a change on the screen or from the watch. */
    fun refresh() = change {}

    /** Marks an open task done, or a done task open again. */
    fun toggle(task: Task) = change { TimedRunnerCoroutine(runner, task.id, if (task.completed) 2 else 0).invoke(viewModelScope) }

    fun delete(task: Task) = change { TimedRunnerCoroutine(runner, task.id, 1).invoke(viewModelScope) }

    /** Makes the change, then reads the list; changes land in turn, so the last read is the newest. */
    private fun change(write: suspend () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            writes.withLock {
                write()
                items.value = tasks.getAll()
            }
        }
    }
}

/** The storage the app's databases take, the statistics of the history and the diagnostics report. */
class StatsViewModel(application: Application) : ViewModelBase(application) {
    private val app = application as WristotleApplication

    private val cache by lazy { CacheOwner(app.sessionStore, ServiceFactory(app, 15).invoke() as PipelineState) }

    private val state = MutableStateFlow(StatsState(0L))

    @JvmField
    val stateFlow: StateFlow<StatsState> = state.asStateFlow()

    /** The whole history's statistics (CacheCleanupCoroutine); null until read. */
    @JvmField
    val report = MutableStateFlow<CleanupResult?>(null)

    /** The last 30 days' statistics; null until read. */
    @JvmField
    val recent = MutableStateFlow<StatsResult?>(null)

    /** The diagnostics report; null until made. */
    @JvmField
    val diagnostics = MutableStateFlow<String?>(null)

    init {
        viewModelScope.launch(Dispatchers.IO) {
            state.value = StatsState(application.databaseList().sumOf { application.getDatabasePath(it).length() })
        }
    }

    /** Reads the statistics again, whenever the section showing them opens. */
    fun loadStats() {
        viewModelScope.launch(Dispatchers.IO) {
            recent.value = StatsCollector(cache, CacheConfig.clock.now() - 2592000000L).collect()
            report.value = CacheCleanupCoroutine(cache).run(this)
        }
    }

    /** Makes the diagnostics report, the server names hidden while the diagnostics settings say redact_pii. */
    fun makeReport() {
        viewModelScope.launch(Dispatchers.IO) {
            diagnostics.value = DebugReport(app, app, DefaultPebbleInfoRetriever(app)).build(app.diagnosticsSettings.redactPii.value)
        }
    }
}

/** Voice input's readiness: the record permission and a speech model. */
class VoiceInputViewModel(application: Application) : ViewModelBase(application) {
    private val app = application as WristotleApplication

    @JvmField
    val appState: CompanionDetector = app.companionDetector

    private val state = MutableStateFlow(readState())

    @JvmField
    val stateFlow: StateFlow<VoiceInputState> = state.asStateFlow()

    private val status = MutableStateFlow(readStatus())

    @JvmField
    val statusFlow: StateFlow<VoiceInputStatus> = status.asStateFlow()

    /** Rereads both, after a permission answer or a download. */
    fun refresh() {
        state.value = readState()
        status.value = readStatus()
    }

    private fun readState() =
        VoiceInputState(app.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)

    private fun readStatus() = if (app.primaryStatus.current() != null) VoiceInputStatus.READY else VoiceInputStatus.NO_MODEL
}

/** Handed to the main screen, which reads nothing from it. */
class StartupViewModel(application: Application) : ViewModelBase(application)

/** Handed to the main screen, which reads nothing from it. */
class CommitLockViewModel(application: Application) : ViewModelBase(application)

/** Handed to the main screen, which reads nothing from it. */
class InstallViewModel(application: Application) : ViewModelBase(application)

/** Handed to the main screen, which reads nothing from it. */
class LifecycleWorker(@JvmField val app: WristotleApplication) {
    /** ReferenceAdapter 24 calls this; nothing builds that case. */
    fun doWork(): Unit = throw UnsupportedOperationException("LifecycleWorker.doWork")
}
