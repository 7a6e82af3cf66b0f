package unnamed

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.lifecycle.viewModelScope
import com.beldazo.wristotle.WristotleApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** The conversation history: the most recent messages first. */
class ConversationViewModel(application: Application) : ViewModelBase(application) {
    private val app = application as WristotleApplication

    @JvmField
    val appState: CompanionDetector = app.companionDetector

    private val messages = MutableStateFlow<List<ConversationMessage>>(emptyList())

    @JvmField
    val messagesFlow: StateFlow<List<ConversationMessage>> = messages.asStateFlow()

    /** A state the screen clears to null (ReferenceAdapter 12); the first commit shows nothing else of it. */
    @JvmField
    val conversationState = MutableState<Any?>(null)

    init {
        viewModelScope.launch(Dispatchers.IO) {
            messages.value = app.sessionStore.getRecent().map { ConversationMessage(it.id, it.userQuery, it.timestampEpochMs) }
        }
    }
}

/** The tasks kept for the watch, as the tasks screen lists and changes them. */
class ItemsViewModel(application: Application) : ViewModelBase(application) {
    private val tasks = (application as WristotleApplication).scheduler

    /** What completes, deletes and reopens a task (TimedRunnerCoroutine variants 0, 1 and 2). */
    private val runner = TimedRunner(TaskStore(tasks))

    private val items = MutableStateFlow<List<Task>>(emptyList())

    @JvmField
    val itemsFlow: StateFlow<List<Task>> = items.asStateFlow()

    init {
        refresh()
    }

    /** Reads the tasks again. */
    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) { items.value = tasks.getAll() }
    }

    /** Completes an open task, reopens a done one. */
    fun toggle(task: Task) = run(task, if (task.completed) 2 else 0)

    fun delete(task: Task) = run(task, 1)

    private fun run(task: Task, variant: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            TimedRunnerCoroutine(runner, task.id, variant).invoke(this)
            items.value = tasks.getAll()
        }
    }
}

/** The storage the app's databases take. */
class StatsViewModel(application: Application) : ViewModelBase(application) {
    private val state = MutableStateFlow(StatsState(0L))

    @JvmField
    val stateFlow: StateFlow<StatsState> = state.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            state.value = StatsState(application.databaseList().sumOf { application.getDatabasePath(it).length() })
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

/** Handed to the main screen; the first commit reads nothing from it. */
class StartupViewModel(application: Application) : ViewModelBase(application)

/** Handed to the main screen; the first commit reads nothing from it. */
class CommitLockViewModel(application: Application) : ViewModelBase(application)

/** Handed to the main screen; the first commit reads nothing from it. */
class InstallViewModel(application: Application) : ViewModelBase(application)

/** Handed to the main screen; the first commit reads nothing from it. */
class LifecycleWorker(@JvmField val app: WristotleApplication) {
    /** ReferenceAdapter 24 calls this; its body is not in the first commit and nothing builds that case. */
    fun doWork(): Unit = throw UnsupportedOperationException("LifecycleWorker.doWork")
}
