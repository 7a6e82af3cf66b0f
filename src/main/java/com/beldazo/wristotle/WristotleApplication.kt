/*
 * Holds the process-wide object graph: the coroutine scope, the watch transport, preference
 * stores, Room databases, the agent and Home Assistant clients, and the objects behind the
 * settings screen and exports. Almost everything is deferred, in one of three ways. Kotlin lazy
 * delegates are used for Kotlin callers. JvmField Lazy fields are unwrapped by Java callers with
 * getValue(). The string-keyed part registry is also used by the extension properties in
 * BackupAppMembers and AppGraph, so a key maps to one instance whoever reads it first. onCreate
 * must run before notesAudioStore is read, and it starts the three table exports. Many getters are
 * aliases that return an existing object under another name.
 */
package com.beldazo.wristotle

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.room.migration.Migration
import com.beldazo.wristotle.alarms.AlarmsDatabase
import com.beldazo.wristotle.history.ConversationDatabase
import com.beldazo.wristotle.history.ConversationEntry
import com.beldazo.wristotle.notes.Note
import com.beldazo.wristotle.mcp.McpDatabase
import com.beldazo.wristotle.nlu.learning.NluDatabase
import com.beldazo.wristotle.service.codesDb
import com.beldazo.wristotle.service.dictationEngine
import com.beldazo.wristotle.service.noteDatabase
import com.beldazo.wristotle.service.taskStore
import com.beldazo.wristotle.tasks.TasksDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.io.File
import okhttp3.OkHttpClient
import unnamed.AgentClient
import unnamed.AgentHistory
import unnamed.AlarmPreferences
import unnamed.AlarmRepository
import unnamed.AppCodesCoroutine
import unnamed.AskAgentSettingsStore
import unnamed.AudioStore
import unnamed.CalendarSettingsStore
import unnamed.CodeRepository
import unnamed.CodeSyncSender
import unnamed.CompanionDetector
import unnamed.ConversationDao
import unnamed.DatabaseBuilders
import unnamed.HomeAssistantSession
import unnamed.HomeAssistantSettingsStore
import unnamed.IntentToggles
import unnamed.LearningCollector
import unnamed.LongPreference
import unnamed.McpServerSource
import unnamed.MicrophoneCapture
import unnamed.ModelRepository
import unnamed.ModelStore
import unnamed.MorningBriefSettingsStore
import unnamed.NluModelStore
import unnamed.NotificationLogSettingsStore
import unnamed.PebbleTransport
import unnamed.PhoneAlarmClock
import unnamed.PreferencesFile
import unnamed.RateLimitSettings
import unnamed.RateLimiter
import unnamed.ReminderPreferences
import unnamed.ReminderSettings
import unnamed.ScopedWorker
import unnamed.ServiceFactory
import unnamed.SetupActionsProvider
import unnamed.SetupStateStore
import unnamed.SpeechToTextEngine
import unnamed.SportsClient
import unnamed.TaggedHolder
import unnamed.TaskDao
import unnamed.TimerSettingsStore
import unnamed.TogglePreference
import unnamed.WatchClient
import unnamed.WatchSettingsRepo
import unnamed.WatchSpeakState
import unnamed.WeatherSettingsStore
import com.beldazo.wristotle.notifications.NotificationLogDatabase
import com.beldazo.wristotle.service.notificationLogDatabase
import unnamed.PreferencesSettings
import unnamed.SettingsListPrefs
import unnamed.WeatherSettingsViewModel
import unnamed.b05
import unnamed.c50
import unnamed.c7
import unnamed.e7
import unnamed.ConversationTreeAdapter
import unnamed.NoteExporter
import unnamed.Task
import unnamed.TaskExporter
import unnamed.ej1
import unnamed.f7
import unnamed.fu4
import unnamed.ib4
import unnamed.j93
import unnamed.jj1
import unnamed.lm
import unnamed.lz5
import unnamed.ti3
import unnamed.uw1
import unnamed.vi3
import unnamed.x00
import unnamed.y52
import unnamed.yg5

/**
 * The app's object graph, created by the system from the manifest. Services, view models and
 * screens read the shared stores, databases and the watch link from here. Everything but the
 * watch link is made on first use.
 */
class WristotleApplication : Application() {
    /** Work that outlives any one screen or service. */
    @JvmField
    val appScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    // Watch link.

    val transport: PebbleTransport = PebbleTransport(this)

    /**
     * Both this and messageClient return the one transport object; no second link is made.
     */
    fun watchClient(): WatchClient = transport

    fun messageClient(): WatchClient = transport

    /** Which companion app the watch link goes through. */
    val companionDetector: CompanionDetector by lazy { CompanionDetector(this) }

    /** The watch app's settings as last synced with the watch. */
    val watchSettingsRepository: WatchSettingsRepo by lazy { WatchSettingsRepo().apply { messenger = transport } }

    // Voice pipeline.

    /** Recording of the last spoken query, taken by the next query message. */
    @JvmField
    var pendingAudioPath: String? = null

    /** A new capture of the phone's microphone, for one listening session of the system recogniser. */
    fun microphoneCapture(): MicrophoneCapture = MicrophoneCapture()

    /** Intent handlers turned on or off, by handler key. */
    val intentToggles: IntentToggles by lazy { IntentToggles(prefs("intent_toggles")) }

    /** Routing to the LLM agent: entity names, pipeline mode, whether a key is set. */
    val askAgentSettings: AskAgentSettingsStore by lazy { AskAgentSettingsStore(prefs("ask_agent_settings")) }

    /**
     * Alias of askAgentSettings, like primaryStore below; reading any of them creates the single
     * store.
     */
    fun settingsStore(): AskAgentSettingsStore = askAgentSettings

    /** The Home Assistant phrases that route a query to Home Assistant. */
    val homeAssistantSettings: HomeAssistantSettingsStore by lazy { HomeAssistantSettingsStore(prefs("home_assistant_settings")) }

    /**
     * Alias of homeAssistantSettings, as are secondaryStore and the store passed to
     * integrationClient.
     */
    fun catalog(): HomeAssistantSettingsStore = homeAssistantSettings

    /** The stores the data overview counts: the agent's entity names and the Home Assistant triggers. */
    val primaryStore: AskAgentSettingsStore get() = askAgentSettings

    val secondaryStore: HomeAssistantSettingsStore get() = homeAssistantSettings

    /** "Speak on watch": the replies of which intents the watch reads aloud (the TTS settings). */
    val followUpSettings: WatchSpeakState by lazy { WatchSpeakState(ttsSettings) }

    /**
     * The only database in this class built with a migration; the others pass none, so database()
     * adds an empty array.
     */
    val nluDatabase: NluDatabase by lazy { database(NluDatabase::class.java, "wristotle-nlu.db", NluDatabase.migration) }

    /** Stores answered queries as learned NLU examples. */
    val learningCollector: LearningCollector by lazy { LearningCollector(nluDatabase.nluDao(), prefs("wristotle_nlu_settings")) }

    /** Opens the learned-examples store in the background, ahead of the first answered query. */
    fun warmUpLearning() {
        // Runs on the IO dispatcher in appScope and returns at once. Reading learningCollector
        // inside the coroutine means that its creation, and that of the NLU database and its
        // preferences, happens on that thread if nothing made them earlier.
        appScope.launch(Dispatchers.IO) { learningCollector.warmUp() }
    }

    // History.

    val conversationDatabase: ConversationDatabase by lazy {
        // No migrations are passed, so a schema change needs one added here.
        database(ConversationDatabase::class.java, "wristotle-conversation.db")
    }

    /** The conversation history the service writes each turn to. */
    val sessionStore: ConversationDao by lazy { conversationDatabase.conversationDao() }

    // Intent data.

    val tasksDatabase: TasksDatabase by lazy { database(TasksDatabase::class.java, "wristotle-tasks.db") }

    /** The tasks the task intents read and write. */
    val scheduler: TaskDao by lazy { tasksDatabase.taskDao() }

    /** The one alarms database of the process, shared through AlarmsDatabase.instance. */
    @JvmField
    val alarmsDatabase: Lazy<AlarmsDatabase> = lazy { ServiceFactory(this, 2).invoke() as AlarmsDatabase }

    /** The alarms set by voice. */
    @JvmField
    val alarmRepository: Lazy<AlarmRepository> = lazy { ServiceFactory(this, 13).invoke() as AlarmRepository }

    /**
     * Reading it forces alarmRepository, so the repository is built on first access under either
     * name.
     */
    val userProfile: AlarmRepository get() = alarmRepository.value

    /** The phone's clock app, for alarms that ring on the phone. */
    val userActivity: PhoneAlarmClock by lazy { PhoneAlarmClock(this) }

    /** Where new alarms ring. */
    val userSettings: AlarmPreferences by lazy { AlarmPreferences(prefs("wristotle_alarms"), userActivity) }

    /**
     * Alias of userSettings; both names return one AlarmPreferences, which also creates
     * userActivity on first read.
     */
    val alarmPreferences: AlarmPreferences get() = userSettings

    /**
     * Built once. BackupAppMembers' reminderSettings reaches its ReminderSettings through
     * preferenceStore(), so the restore and the app share one instance.
     */
    private val reminderPreferences by lazy {
        ReminderPreferences(ReminderSettings(TaggedHolder(this, "wristotle_reminder_settings")))
    }

    fun preferenceStore(): ReminderPreferences = reminderPreferences

    /** The calendar new events go to (the provider's id; not positive while none is chosen). */
    @JvmField
    val delayStore: Lazy<LongPreference> = lazy { CalendarSettingsStore(PreferencesFile(this, "calendar_settings")) }

    /** Whether timers run on the watch instead of the phone's clock app. */
    @JvmField
    val toggleStore: Lazy<TogglePreference> = lazy { TimerSettingsStore(PreferencesFile(this, "timer_settings")) }

    /**
     * The store behind both featureStore() and the notifLogSettings extension, created on the
     * first read of either.
     */
    private val notificationLogSettings by lazy { NotificationLogSettingsStore(prefs("wristotle_notif_log_settings")) }

    fun featureStore(): NotificationLogSettingsStore = notificationLogSettings

    val briefSettings: MorningBriefSettingsStore by lazy { MorningBriefSettingsStore(prefs("morning_brief_settings")) }

    /** Weather unit and API key. */
    val briefingSource: WeatherSettingsStore by lazy { WeatherSettingsStore(prefs("weather_settings")) }

    /**
     * One OkHttpClient is shared by integrationClient and agentSession, so both use its single
     * connection pool and dispatcher.
     */
    private val httpClient: OkHttpClient by lazy { OkHttpClient() }

    val sportSource: SportsClient by lazy { SportsClient(prefs("sport_settings")) }

    /** Home Assistant's settings and the HTTP client for it. */
    val integrationClient: HomeAssistantSession by lazy {
        HomeAssistantSession(homeAssistantSettings, httpClient)
    }

    // Ask Agent.

    @JvmField
    val mcpDatabase: Lazy<McpDatabase> = lazy { ServiceFactory(this, 23).invoke() as McpDatabase }

    /** The language model the Ask Agent intent talks to. */
    val agentSession: AgentClient by lazy { AgentClient(askAgentSettings, httpClient, ServiceFactory(this, 6).invoke() as RateLimiter) }

    /** The running conversation with the agent. */
    val agentHistory: AgentHistory by lazy { AgentHistory(askAgentSettings) }

    /** Resetting it starts the agent conversation over. */
    val sessionController: AgentHistory get() = agentHistory

    /** How many agent requests go through in how many seconds. */
    val rateLimitSettings: RateLimitSettings by lazy { RateLimitSettings(prefs("rate_limit_settings")) }

    /** The MCP servers whose tools the agent may call. */
    val agentRouter: McpServerSource by lazy { ServiceFactory(this, 24).invoke() as McpServerSource }

    // First-run set-up.

    /** The set-up tiles still outstanding (ServiceFactory kind 14), read by the main screen. */
    @JvmField
    val setupActionsProvider: Lazy<SetupActionsProvider> = lazy { ServiceFactory(this, 14).invoke() as SetupActionsProvider }

    /** The set-up progress (ServiceFactory kind 12): whether first-run set-up is done. */
    val appState: SetupStateStore by lazy { ServiceFactory(this, 12).invoke() as SetupStateStore }

    // Parts made by classes that still wait outside the build; each is made once, through
    // [part], by the extension properties beside those classes.

    private val parts = HashMap<String, Any>()

    /**
     * Looks the name up and, when it is absent, runs create and stores the result, all under the
     * map's lock. getOrPut stores only after create returns, and the JVM monitor is reentrant, so
     * a create that reads other parts works (appLauncher reads appIndexDatabase this way); other
     * threads wanting any part wait meanwhile. The cast is unchecked: if one name is used with two
     * types, the wrong-typed read throws ClassCastException, so whisperModels and primaryStatus
     * must both want a ModelRepository.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> part(name: String, create: () -> T): T = synchronized(parts) { parts.getOrPut(name, create) as T }

    // Models.

    /** The Whisper models; the set-up tiles read the active one's path. */
    val primaryStatus: ModelRepository get() = part("whisperModels") { ModelStore(this) }

    /** The NLU models; the set-up tiles read the active one's path. */
    val secondaryStatus: ModelRepository get() = part("nluModels") { NluModelStore(this) }

    /** Dictation switches to the Whisper model at [path], just made active, now; it warms up in the background. */
    fun applyModel(path: String) {
        // Returns without any change when the engine is not a SpeechToTextEngine. Reading
        // dictationEngine() here creates it, with sttSettings and whisperModels, if it was not
        // made yet.
        val engine = dictationEngine() as? SpeechToTextEngine ?: return
        // useModel runs on Default after applyModel has returned, so the caller cannot count on
        // the switch being done yet.
        appScope.launch(Dispatchers.Default) { engine.useModel(path) }
    }

    // Recordings.

    /** Audio recorded with dictated notes; set in [onCreate]. */
    lateinit var notesAudioStore: AudioStore

    /** Audio of the conversation turns. */
    fun conversationAudioStore(): AudioStore = part("conversationAudioStore") { AudioStore(File(filesDir, "conversation_audio")) }

    /**
     * Android runs this once per process before any activity, service or receiver is created, so
     * what it sets is in place for them.
     */
    override fun onCreate() {
        super.onCreate()
        // Made through part so the registry and the lateinit field hold the same store. Any read
        // of notesAudioStore before this line would throw UninitializedPropertyAccessException.
        notesAudioStore = part("notesAudioStore") { AudioStore(File(filesDir, "notes_audio")) }
        // Reading sportSource here creates it, and its sport_settings preferences, at startup
        // instead of on first use.
        M = y52(sportSource)
        // Each export that is on follows its table: it syncs the items, then again on each change.
        u.follow { conversationDatabase.invalidationTracker.createFlow("conversation_entries") }
        // u, s and w are field initialisers, so they already exist when onCreate runs. Each follow
        // gets a function that yields Room's invalidation flow for one table. The note export
        // reads AppGraph's noteDatabase, which is therefore built on startup, as are the
        // conversation and tasks databases for u and w.
        s.follow { noteDatabase.invalidationTracker.createFlow("notes") }
        w.follow { tasksDatabase.invalidationTracker.createFlow("tasks") }
    }

    /** The saved barcodes and QR codes. */
    val codeRepository: CodeRepository get() = part("codeRepository") { CodeRepository(codesDb.codeDao()) }

    /** Sends the saved codes to the watch app. */
    val codeSyncSender: CodeSyncSender get() = part("codeSyncSender") { CodeSyncSender(transport, codeRepository) }

    /** Watches the codes table once the watch app has first been ready. */
    private var codeSync: Job? = null

    /**
     * Runs after the watch app's PING has been answered with READY: the first time, watching the codes
     * table sends the watch its codes (and again on each change); later, a PING gets them again.
     */
    suspend fun onCompanionReady() {
        // Only the first call launches a job into appScope and keeps it in codeSync, so the
        // watching coroutine starts once per process; later calls run the other AppCodesCoroutine
        // against appScope. As a child of the supervisor scope, a failure of that job does not
        // cancel other app work.
        if (codeSync == null) codeSync = appScope.launch { AppCodesCoroutine(2, this@WristotleApplication).run(this) }
        else AppCodesCoroutine(3, this).run(appScope)
    }

    // The stores the settings screen's sections edit, under the names SettingsScreen reads them by.

    @JvmField
    val X: Lazy<fu4> = lazy { fu4(setupActionsProvider.value) }

    /**
     * Kept in the part registry under settingsListPrefs and backed by the private settings_screen
     * preferences.
     */
    fun y(): SettingsListPrefs = part("settingsListPrefs") { SettingsListPrefs(prefs("settings_screen")) }

    @JvmField
    val T: Lazy<c50> = lazy { c50(cardPrefs) }

    /**
     * The cast holds because toggleStore's lazy always builds a TimerSettingsStore; reading O also
     * creates that store.
     */
    @JvmField
    val O: Lazy<yg5> = lazy { yg5(toggleStore.value as TimerSettingsStore) }

    /** The exports of conversations (t, u), notes (r, s) and tasks (v, w): settings and what runs them. */
    @JvmField
    val t: jj1 = jj1(this, "conversations")

    /**
     * The key function turns each item's id into a string and casts without checking, so it
     * expects the rows that the last argument loads from sessionStore.
     */
    @JvmField
    val u: ej1 = ej1(this, "conversations", t, ConversationTreeAdapter(0.toByte(), 0), { (it as ConversationEntry).id.toString() }) { sessionStore.getAll() }

    @JvmField
    val r: jj1 = jj1(this, "notes")

    /**
     * Same shape for notes: taskStore here is AppGraph's note DAO, and the key function casts each
     * item to Note.
     */
    @JvmField
    val s: ej1 = ej1(this, "notes", r, NoteExporter(), { (it as Note).id.toString() }) { taskStore.getAll() }

    @JvmField
    val v: jj1 = jj1(this, "tasks")

    /**
     * Tasks are loaded from scheduler, the tasks DAO, and keyed by Task id.
     */
    @JvmField
    val w: ej1 = ej1(this, "tasks", v, TaskExporter(6), { (it as Task).id.toString() }) { scheduler.getAll() }

    @JvmField
    val A: Lazy<e7> = lazy { e7(alarmPreferences) }

    /**
     * Reading B forces alarmRepository, so the alarm repository is built if it is not there yet.
     */
    @JvmField
    val B: Lazy<c7> = lazy { c7(alarmRepository.value) }

    @JvmField
    val C: Lazy<f7> = lazy { f7(userActivity) }

    /**
     * Registered under the key ib4 and built over the ReminderSettings inside reminderPreferences.
     */
    fun x(): ib4 = part("ib4") { ib4(reminderSettings) }

    @JvmField
    val N: Lazy<x00> = lazy { x00(WeatherSettingsViewModel(briefingSource)) }

    /**
     * Built over the same NotificationLogSettingsStore that featureStore() returns.
     */
    fun t(): ti3 = part("ti3") { ti3(notifLogSettings) }

    /**
     * Wraps the existing part in a Lazy; the database itself is still made once, through part.
     */
    @JvmField
    val E: Lazy<NotificationLogDatabase> = lazy { notificationLogDatabase }

    /**
     * Reading G also creates the notification log database if nothing has yet.
     */
    @JvmField
    val G: Lazy<vi3> = lazy { vi3(this, notificationLogDatabase.notificationLogDao()) }

    /** The notification log's worker (ServiceFactory kind 22), to which the notification listener hands each post. */
    @JvmField
    val notificationLogWorker: Lazy<ScopedWorker> = lazy { ServiceFactory(this, 22).invoke() as ScopedWorker }

    /**
     * Creates briefSettings on first read, so both share one morning brief store.
     */
    @JvmField
    val U: Lazy<j93> = lazy { j93(briefSettings) }

    /**
     * Reads sportPrefs, the same SportPrefs part that BackupAppMembers defines.
     */
    fun z(): b05 = part("b05") { b05(sportPrefs) }

    /**
     * Null until onCreate assigns it, so any earlier reader sees null.
     */
    @JvmField
    var M: y52? = null

    /**
     * Returns the sttSettings part, the same one dictationEngine() is built with.
     */
    fun A(): PreferencesSettings = sttSettings

    /**
     * Forces the companionDetector lazy; no second detector is made.
     */
    fun E(): CompanionDetector = companionDetector

    fun F(): lz5 = part("lz5") { lz5(ttsSettings) }

    /**
     * Built over askAgentSettings, so the agent settings edited here are the ones agentSession and
     * agentHistory use.
     */
    fun e(): lm = part("lm") { lm(askAgentSettings) }

    /**
     * Built over homeAssistantSettings, the store integrationClient and slotExtractors also read.
     */
    fun k(): uw1 = part("uw1") { uw1(homeAssistantSettings) }

    /**
     * MODE_PRIVATE keeps each file to this app. Android keeps one SharedPreferences object per
     * name in the process, so callers using the same name share it.
     */
    private fun prefs(name: String): SharedPreferences = getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Builds the Room database with whatever migrations are given; Room opens the file on first
     * access, not in build().
     */
    private fun <T : androidx.room.RoomDatabase> database(klass: Class<T>, name: String, vararg migrations: Migration): T =
        DatabaseBuilders.databaseBuilder(applicationContext, klass, name).addMigrations(*migrations).build()

    companion object {
        const val STABILITY_FLAGS = 0
    }
}
