package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.beldazo.wristotle.WristotleApplication
import com.beldazo.wristotle.appAliasStore
import com.beldazo.wristotle.audioRecordingSettings
import com.beldazo.wristotle.cardPrefs
import com.beldazo.wristotle.conversationAudioStore
import com.beldazo.wristotle.nluSettings
import com.beldazo.wristotle.notifLogSettings
import com.beldazo.wristotle.service.appLauncher
import com.beldazo.wristotle.sportPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

// What the settings screen's sections edit, under the names SettingsScreen gives them: each holds the
// store the service reads (or the view model the main screen made) and offers what the section calls.

/** How the settings list is laid out: [e] whether advanced sections show, [g] whether it is one flat list. */
class SettingsListPrefs(private val prefs: SharedPreferences) {
    private val advanced = MutableStateFlow(prefs.getBoolean("show_advanced", false))
    private val flat = MutableStateFlow(prefs.getBoolean("flat_layout", false))

    @JvmField
    val e: StateFlow<Boolean> = advanced

    @JvmField
    val g: StateFlow<Boolean> = flat

    fun setShowAdvanced(value: Boolean) {
        prefs.edit().putBoolean("show_advanced", value).apply()
        advanced.value = value
    }

    fun setFlatLayout(value: Boolean) {
        prefs.edit().putBoolean("flat_layout", value).apply()
        flat.value = value
    }
}

/** The calendar new events go to: the provider's id, not positive while none is chosen (the Calendar section). */
class tc0(application: android.app.Application) : androidx.lifecycle.AndroidViewModel(application) {
    @JvmField
    val calendar: LongPreference = (application as WristotleApplication).delayStore.value
}

/** The set-up tiles still outstanding (the Set up section). */
class fu4(@JvmField val setup: SetupActionsProvider)

/** The watch cards turned off (the Watch section's display group). */
class c50(@JvmField val cards: CardSettingsStore)

/** Whether timers run on the watch (the Watch section's timer group). */
class yg5(@JvmField val timer: TimerSettingsStore)

/** Where new alarms ring (the Reminders section). */
class e7(@JvmField val alarms: AlarmPreferences)

/** The alarms set by voice, listed by the Alarms section. */
class c7(@JvmField val repository: AlarmRepository)

/** The phone's clock app, where alarms that ring on the phone go. */
class f7(@JvmField val clock: PhoneAlarmClock)

/** The reminder defaults: [c], [e] and [g] are the offset, repeat interval and attempts, [h], [i], [j] their choices. */
class ib4(@JvmField val settings: ReminderSettings) {
    @JvmField
    val c: StateFlow<*> = settings.offsetMinutesFlow

    @JvmField
    val e: StateFlow<*> = settings.intervalMinutesFlow

    @JvmField
    val g: StateFlow<*> = settings.maxAttemptsFlow

    fun setDefaultOffsetMin(minutes: Int) = settings.setOffsetMinutes(minutes)

    fun setDefaultIntervalMin(minutes: Int) = settings.setIntervalMinutes(minutes)

    fun setDefaultMaxAttempts(attempts: Int) = settings.setMaxAttempts(attempts)

    companion object {
        @JvmField
        val h: List<Int> = ReminderSettings.OFFSET_OPTIONS

        @JvmField
        val i: List<Int> = ReminderSettings.INTERVAL_OPTIONS

        @JvmField
        val j: List<Int> = ReminderSettings.ATTEMPT_OPTIONS
    }
}

/** The weather settings (unit, provider, OpenWeatherMap key). */
class x00(@JvmField val weather: WeatherSettingsViewModel)

/** Whether posted notifications are logged, for the morning brief's counts: [c] is the switch. */
class ti3(@JvmField val preference: EnabledPreference) {
    @JvmField
    val c: StateFlow<Boolean> = preference.enabledFlow

    fun setEnabled(enabled: Boolean) = preference.setEnabled(enabled)
}

/** The notification log, which the morning brief counts. */
class vi3(private val app: WristotleApplication, private val dao: NotificationLogDao) {
    fun deleteAll() {
        app.appScope.launch(Dispatchers.IO) { dao.deleteAll() }
    }
}

/** The sections left out of the morning brief. */
class j93(@JvmField val brief: MorningBriefSettingsStore)

/** The spoken replies: whether the watch speaks replies (the TTS provider settings). */
class lz5(@JvmField val tts: TtsProviderSettingsStore)

/** The favourite teams and the sports API that finds a team by name. */
class b05(@JvmField val prefs: SportPrefs)

class y52(@JvmField val client: SportsClient)

/** The Ask Agent's settings. */
class lm(@JvmField val agent: AskAgentSettingsStore)

/** The Home Assistant settings. */
class uw1(@JvmField val homeAssistant: HomeAssistantSettingsStore)

/** An export's settings: enabled, folder, format, granularity and delete cascades, in the preferences file_sync_<name>. */
class jj1(@JvmField val app: WristotleApplication, @JvmField val name: String) : FileSyncOwner {
    override val settings: ExportSettings by lazy { ExportSettings(TaggedHolder(app, "file_sync_$name"), FileSyncGranularity.OneFilePerEntity) }
}

/**
 * What runs an export: the file sync (CompanionDetector's second form) of [name]'s items, each written as [exporter]
 * plans it and recorded in last_sync_paths under [key].
 */
class ej1(
    @JvmField val app: WristotleApplication,
    @JvmField val name: String,
    private val settings: jj1,
    exporter: EntryPlanner,
    key: (Any?) -> Any?,
    private val items: suspend () -> List<Any?>,
) {
    val sync: CompanionDetector by lazy {
        CompanionDetector(app, SyncSettings(settings.settings), key, flow { emit(items()) }, exporter, name, app.appScope)
    }

    /**
     * While the export is on and has a folder, syncs the items as they are, then again on each change of [changes]
     * (the items' table): each list goes through RecognitionEventCollector kind 3 as a request with the format and
     * granularity set at that moment.
     */
    fun follow(changes: () -> Flow<*>): Job = app.appScope.launch {
        val state = sync.detectionFlow as SyncSettings
        // A blank folder counts as off, as in CompanionDetector.sync.
        combine(state.enabled, state.folder) { on, folder -> if (on) folder else "" }.collectLatest { folder ->
            if (folder.isBlank()) return@collectLatest
            val requests = FlowCollector<PerformSyncRequest> { request ->
                runCatching { sync.syncFiles(folder, request.config, request.items) }.onFailure {
                    sync.whisperModelsDismissedState.value = SyncStatus.Failed(it.message ?: "sync failed")
                }
            }
            changes().map { items() }.collect(RecognitionEventCollector(requests, name, settings, 3))
        }
    }
}

/** Whether audio of the conversation can be kept: always, the recordings are the phone's. */
class hs3(private val available: Boolean) {
    fun a(): Boolean = available
}

/** The conversation history: [o] the message count, [q] whether audio is kept, [l] whether it can be, [p] the recent messages. */
class eo0(private val app: WristotleApplication, @JvmField val conversations: ConversationViewModel) {
    private val count = MutableStateFlow(0)

    @JvmField
    val o: StateFlow<Int> = count

    @JvmField
    val q: StateFlow<Boolean> = app.audioRecordingSettings.enabled

    @JvmField
    val l: StateFlow<hs3> = MutableStateFlow(hs3(true))

    /** The recent messages as the conversation view model last read them; a screen showing them redraws when they change. */
    @JvmField
    val p: SnapshotStateList<ConversationMessage> = mutableStateListOf()

    init {
        app.appScope.launch(Dispatchers.IO) { reload() }
    }

    /** Reads the count and the recent messages again, the latter through the conversation view model. */
    private suspend fun reload() {
        count.value = app.sessionStore.count()
        conversations.refresh().join()
        Snapshot.withMutableSnapshot { p.clear(); p.addAll(conversations.messagesFlow.value) }
    }

    fun clearAll(): Job = app.appScope.launch(Dispatchers.IO) {
        app.sessionStore.deleteAll()
        reload()
    }

    fun setAudioCaptureEnabled(enabled: Boolean) {
        app.audioRecordingSettings.set(enabled)
    }

    /** Deletes the stored recordings of the conversation. */
    fun clearAudio() {
        app.appScope.launch(Dispatchers.IO) { app.conversationAudioStore.directory.listFiles()?.forEach { it.delete() } }
    }

    /** Deletes the messages older than [days] days. */
    fun deleteOlderThan(days: Int) {
        app.appScope.launch(Dispatchers.IO) {
            app.sessionStore.deleteBefore(System.currentTimeMillis() - days * 86_400_000L)
            reload()
        }
    }
}

/** Two whole numbers: the days and the messages of a pending delete of old conversations. */
class zs3(@JvmField val a: Int, @JvmField val b: Int)

/** The learned phrases: [h] the phrases, [f] whether new ones are learned. */
class bg3(private val app: WristotleApplication) {
    private val phrases = MutableStateFlow<List<NluExample>>(emptyList())

    @JvmField
    val h: StateFlow<List<NluExample>> = phrases

    @JvmField
    val f: StateFlow<Boolean> = app.nluSettings.enabled

    fun setLearningEnabled(enabled: Boolean) {
        app.nluSettings.set(enabled)
    }

    fun refresh() {
        app.appScope.launch(Dispatchers.IO) { phrases.value = app.nluDatabase.nluDao().getLearned() }
    }

    fun deleteLearned(id: Long) {
        app.appScope.launch(Dispatchers.IO) {
            app.nluDatabase.nluDao().deleteLearned(id)
            phrases.value = app.nluDatabase.nluDao().getLearned()
        }
    }

    fun clearAll() {
        app.appScope.launch(Dispatchers.IO) {
            app.nluDatabase.nluDao().deleteAllLearned()
            phrases.value = emptyList()
        }
    }
}

/** The installed-apps index: [f] its state, whose [hk.b] is when it was last filled. */
class ik(private val app: WristotleApplication, @JvmField val index: AppIndexViewModel) {
    @JvmField
    val f: StateFlow<hk> = (index.uiState as StateFlow<AppIndexState>).map { hk(it, it.lastIndexedAt) }
        .stateIn(app.appScope, SharingStarted.Eagerly, hk(index.uiState.value as AppIndexState, null))
}

class hk(@JvmField val state: AppIndexState, @JvmField val b: Long?)

/** The app aliases: the saved ones ("alias → app") and the indexed apps' labels, reread when the index is filled again. */
class wj(private val app: WristotleApplication) {
    private val saved = MutableStateFlow(emptyList<String>())
    private val apps = MutableStateFlow(emptyList<String>())

    @JvmField
    val aliases: StateFlow<List<String>> = saved

    @JvmField
    val installed: StateFlow<List<String>> = apps

    /** Saves an alias in the app's alias store, then rereads the aliases. */
    @JvmField
    val actions = AliasActions(app.appAliasStore) { refresh() }

    fun refresh() {
        app.appScope.launch(Dispatchers.IO) {
            apps.value = app.appLauncher.labels()
            saved.value = app.appAliasStore.load().map { (alias, target) -> "$alias → $target" }
        }
    }
}

/** The contact aliases, read from the app's contact alias store when the settings screen opens. */
class wl0(@JvmField val app: WristotleApplication) {
    @JvmField
    val viewModel = ContactAliasViewModel(app)

    init {
        app.appScope.launch { viewModel.refresh() }
    }
}

/** The Whisper models, the NLU models and the usage, as the main screen made them. */
class a06(@JvmField val models: WhisperModelsViewModel)

class zf3(@JvmField val models: NluModelsViewModel)

class n35(@JvmField val stats: StatsViewModel)

/** The notes and the backup (their screens are other helpers' work). */
class li3(@JvmField val app: WristotleApplication)

/** The backup and restore screen's view model (the activity's). */
class er(@JvmField val app: WristotleApplication, @JvmField val viewModel: BackupViewModel)

/** The watch settings, read from and saved to the watch. */
class sy5(@JvmField val picker: PickerViewModel)

/** The messaging settings (their screen is the calls and messages helper's). */
class n41(@JvmField val app: WristotleApplication)

/** The MCP servers: [servers] as the host last read them. */
class o33(private val app: WristotleApplication, @JvmField val host: QueryHost) {
    @JvmField
    val servers: StateFlow<List<McpServer>> = host.servers
}
