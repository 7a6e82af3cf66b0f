/*
 * Bridges the watch app and the phone. onMessageReceived filters each dictionary by app UUID and
 * msg_target, then routes it by the keys it carries: a ping reply, find-phone ringing, watch
 * requests, a confirm answer, a settings merge, a watch-local log entry or a spoken query. A query
 * passes through voicePipeline.classify, resolveContact and an optional audio attachment, then
 * either becomes a yes/no prompt stashed in pendingConfirm or goes straight to sendResponse.
 * sendResponse asks the ActionRegistry built in onCreate for a reply, sends it, may launch
 * follow-up and learning work, and records the turn through saveHistoryEntry. handleConfirm later
 * takes the stash and replays or cancels it, and every lateinit field must first be set by
 * onCreate.
 */
package com.beldazo.wristotle.service

import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.os.Process
import com.beldazo.wristotle.R
import com.beldazo.wristotle.WristotleApplication
import io.beldavex.pebblekit2.client.BasePebbleListenerService
import io.beldavex.pebblekit2.common.model.PebbleDictionaryItem
import io.beldavex.pebblekit2.common.model.ReceiveResult
import io.beldavex.pebblekit2.common.model.WatchIdentifier
import java.io.File
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.launch
import unnamed.ActionDispatcher
import unnamed.ActionRegistry
import unnamed.ConversationDao
import unnamed.MediaControlHandler
import unnamed.AppLog
import unnamed.BinaryUtils
import unnamed.BriefContext
import unnamed.LocalAnswerHandler
import unnamed.ClassificationResult
import unnamed.CompanionState
import unnamed.CompanionType
import unnamed.ConfirmPrompts
import unnamed.ContactSearcher
import unnamed.ContentCaptureHolder
import unnamed.FindPhoneNotifier
import unnamed.sendSpeechRequest
import unnamed.LearningCollector
import unnamed.MediaAccess
import unnamed.MorningBriefHandler
import unnamed.PhoneActionHandler
import com.beldazo.wristotle.history.ConversationEntry
import unnamed.PebbleStateProvider
import unnamed.PebbleTransport
import unnamed.PendingConfirm
import unnamed.PromptHandler
import unnamed.RecognitionCoroutine
import unnamed.RefreshLambda
import unnamed.ValueWrapper
import unnamed.ReplyPayload
import unnamed.ResolvedContact
import unnamed.RingRunnable
import unnamed.ScheduleHandler
import unnamed.ServiceAction
import unnamed.SettingsUtils
import unnamed.StoreHandler
import unnamed.StringFormat
import unnamed.TextFormatter
import unnamed.TextHelpers
import unnamed.WatchSettingsRepo
import unnamed.VoiceIntent
import unnamed.VoiceIntentHandler
import unnamed.VoicePipeline
import unnamed.AlarmHandler
import unnamed.AskAgentHandler
import unnamed.WeatherHandler
import unnamed.WatchApp
import unnamed.WatchKeys
import unnamed.WatchRequestHandler
import com.beldazo.wristotle.settings.WatchSettings
import unnamed.WatchSettingsPending
import unnamed.WatchSettingsSynced
import unnamed.classifierFactory

class PebbleListenerService : BasePebbleListenerService() {

    private val TAG = "PebbleListenerService"

    /**
     * Set in onCreate along with the other lateinit fields below; reading any of them before
     * onCreate has run throws UninitializedPropertyAccessException.
     */
    lateinit var app: WristotleApplication
    lateinit var transport: PebbleTransport
    lateinit var sessionStore: ConversationDao
    lateinit var registry: ActionRegistry
    lateinit var voicePipeline: VoicePipeline
    lateinit var learningCollector: LearningCollector
    lateinit var watchSettingsRepository: WatchSettingsRepo
    lateinit var contacts: ContactSearcher
    lateinit var watchRequests: WatchRequestHandler

    /**
     * Holds the stashed confirmable intent while the yes/no prompt is on
     * the watch. Cleared when the watch answers.
     */
    val pendingConfirm = AtomicReference<PendingConfirm?>(null)

    companion object {
        /** Read by the handler factories of ActionDispatcher. */
        const val zeroValue = 0
    }

    /**
     * Wires the service from the application's shared objects. app must be assigned first, because
     * transport, sessionStore and every later lookup read from it.
     */
    override fun onCreate() {
        super.onCreate()
        AppLog.d(TAG, "PebbleListenerService onCreate")
        app = application as WristotleApplication
        transport = app.transport
        sessionStore = app.sessionStore

        // The classifier feeds voicePipeline together with four PebbleStateProvider instances
        // built with indices 0 to 3. sendResponse later reads voicePipeline.classifier to detect a
        // missing model.
        val classifier = classifierFactory(this)
        voicePipeline = VoicePipeline(
            classifier,
            app.slotExtractors,
            PebbleStateProvider(this, 0),
            PebbleStateProvider(this, 1),
            PebbleStateProvider(this, 2),
            PebbleStateProvider(this, 3),
        )
        // Called after the pipeline exists and before learningCollector is read; sendResponse uses
        // that collector to record final replies.
        app.warmUpLearning()

        learningCollector = app.learningCollector
        watchSettingsRepository = app.watchSettingsRepository
        contacts = ContactSearcher(this)
        // onMessageReceived consults watchRequests before the confirm, settings and query
        // branches, so a dictionary it handles never reaches them.
        watchRequests = WatchRequestHandler(app, transport)

        // Register the intent handlers.
        val nlu = app.activeMediaSession
        val mapsLauncher = app.appLauncher
        val packageProvider = PebbleStateProvider(this, 4)
        // The same mediaController instance is shared by both RefreshLambda entries and by
        // MorningBriefHandler.
        val mediaController = ContentCaptureHolder(this, packageProvider)

        // Lists every handler that sendResponse can dispatch to. Several handler classes appear
        // more than once with different trailing arguments, and the registry also receives
        // app.intentToggles::isEnabled as a function reference.
        registry =
            ActionRegistry(
                listOf(
                    VoiceIntentHandler(contacts, ServiceAction(this, 1)),
                    VoiceIntentHandler(this, contacts),
                    PromptHandler(this, transport, app.promptController, PebbleStateProvider(this, 5)),
                    PromptHandler(this, transport, app.promptController, 0),
                    StringFormat(this),
                    PromptHandler(this, transport, app.promptController, 1),
                    PhoneActionHandler(this),
                    MediaControlHandler(this, nlu, mapsLauncher, 2),
                    MediaControlHandler(this, nlu, mapsLauncher, 1),
                    PhoneActionHandler(nlu),
                    MediaControlHandler(this, nlu, mapsLauncher, 0),
                    MediaControlHandler(this, nlu, mapsLauncher, 3),
                    VoiceIntentHandler(nlu, VoiceIntent.MediaSeekForward),
                    VoiceIntentHandler(nlu, VoiceIntent.MediaSeekBackward),
                    VoiceIntentHandler(ServiceAction(this, 0), mapsLauncher),
                    RefreshLambda(mediaController, 0),
                    RefreshLambda(mediaController, 1),
                    StoreHandler(1, app.taskStore),
                    StoreHandler(0, app.taskStore),
                    ScheduleHandler(app.scheduler, 0),
                    ScheduleHandler(app.scheduler, 3),
                    ScheduleHandler(app.scheduler, 1),
                    ScheduleHandler(app.scheduler, 2),
                    AlarmHandler(
                        app.transport,
                        app.userProfile,
                        app.userSettings,
                    ),
                    AlarmHandler(
                        app.userProfile,
                        app.userSettings,
                        app.userActivity,
                    ),
                    StringFormat(this, transport, PebbleStateProvider(this, 6)),
                    LocalAnswerHandler(1),
                    LocalAnswerHandler(0),
                    WeatherHandler(
                        TextFormatter(11),
                        ActionDispatcher(11),
                        BriefContext(this),
                        app.briefingSource,
                    ),
                    VoiceIntentHandler(app.sportSource, app.sportPreferences),
                    AskAgentHandler(
                        app.agentSession,
                        app.agentHistory,
                        app.transport,
                        app.agentRouter,
                    ),
                    VoiceIntentHandler(app.integrationClient),
                    MorningBriefHandler(
                        this,
                        mediaController,
                        app.userProfile,
                        app.scheduler,
                        app.taskStore,
                        ValueWrapper(14, app.notificationLogDatabase.notificationLogDao()),
                        PebbleStateProvider(this, 7),
                        app.briefSettings,
                    ),
                    VoiceIntentHandler(app.codeRepository, app.transport),
                ),
                app.intentToggles::isEnabled,
            )
    }

    /**
     * Dispatches a classified intent, replies to the watch and records
     * the turn in the history.
     */
    suspend fun sendResponse(
        result: ClassificationResult,
        normalized: String,
        query: VoiceIntent?,
        source: String?,
        rawClassification: ClassificationResult?,
    ) {
        // No NLU model downloaded yet: say so instead of dispatching.
        val noModel = result.intent == VoiceIntent.Unknown &&
            query == null &&
            voicePipeline.classifier.isModelMissing()
        // The canned no-model reply is built with isFinal false, so the learning step below is
        // skipped and the history row carries isFinal false. Every other case takes the payload
        // that ActionRegistry.dispatch returns.
        val payload =
            if (noModel) {
                ReplyPayload(
                    getString(R.string.nlu_model_missing_response),
                    "no-nlu-model",
                    false,
                    null,
                    null,
                )
            } else {
                registry.dispatch(result)
            }

        AppLog.d(TAG, "Sending response: ${payload.text}")

        // Only an AskAgent reply can report a connected agent router to the watch; for every other
        // intent the last argument to sendSpeechRequest is false.
        val resolvedSource =
            if (result.intent == VoiceIntent.AskAgent) {
                app.agentRouter.isConnected()
            } else {
                false
            }

        // The reply is sent before the follow-up, learning and history steps, which are launched
        // or queued and are not awaited here.
        sendSpeechRequest(
            transport,
            query,
            payload.text,
            payload.title,
            payload.icon,
            payload.isFinal,
            resolvedSource,
        )

        // Intents on the follow-up list get a follow-up job when enabled.
        val sym = app.followUpSettings
        // A follow-up job starts only when the feature flag is on and the intent's enum name is in
        // the list. For example, with the flag on and "Reminder" listed, a Reminder result
        // launches one.
        val intentName = result.intent.name
        if (sym.enabled.value && intentName in sym.intents.value) {
            // The timestamp is taken before launch, so the follow-up job gets the dispatch time
            // rather than the time the coroutine happens to start.
            val lastDispatchAt = System.currentTimeMillis()
            coroutineScope.launch {
                RecognitionCoroutine(result, this@PebbleListenerService, lastDispatchAt, payload).invoke(null)
            }
        }

        // Only learn from final responses.
        if (payload.isFinal) {
            // Learning runs on coroutineScope and is not awaited, so sendResponse can return
            // before record finishes.
            coroutineScope.launch {
                learningCollector.record(normalized, result)
            }
        }

        // zWasSuccessful is always true on this path. Intent name and confidence come from
        // rawClassification rather than from result, so both stay null when no raw classification
        // is passed.
        saveHistoryEntry(
            zRecognizedText = normalized,
            zResolvedText = payload.text,
            zActionTaken = payload.code,
            zWasSuccessful = true,
            isFinal = payload.isFinal,
            intentName = rawClassification?.intent?.name,
            confidence = rawClassification?.confidence,
            wavePath = source,
        )
    }

    /**
     * Enrich a classification result with resolved contact details. If
     * the intent is Call or SendMessage and the spoken name matches a
     * contact, the match is attached to [ClassificationResult.slots]
     * under "resolvedContact". Every other intent is passed through
     * unchanged.
     */
    suspend fun resolveContact(result: ClassificationResult): ClassificationResult {
        // Checks run from cheapest to costliest. A wrong intent, an existing ResolvedContact, a
        // blank contact slot or a missing permission each return the input object itself before
        // searchContacts is called.
        if (result.intent != VoiceIntent.Call && result.intent != VoiceIntent.SendMessage) return result
        // Already resolved — don't re-resolve and don't overwrite.
        if (result.slots["resolvedContact"] is ResolvedContact) return result

        // A contact slot that is not a String counts as empty. For example, the value "  mum " is
        // trimmed to "mum" before the search.
        val raw = (result.slots["contact"] as? String)?.trim().orEmpty()
        if (raw.isEmpty()) return result
        if (!contacts.hasContactsPermission()) return result

        val match = contacts.searchContacts(raw) ?: return result
        // The slot map is copied rather than edited, so the caller's result stays unchanged. An
        // empty map becomes an immutable single-entry map; otherwise a LinkedHashMap keeps the
        // existing slot order and appends resolvedContact.
        val slots =
            if (result.slots.isEmpty()) {
                Collections.singletonMap("resolvedContact", match)
            } else {
                LinkedHashMap<String, Any?>(result.slots).also {
                    it["resolvedContact"] = match
                }
            }
        return result.copy(slots = slots)
    }

    /** Handle a CONFIRM_RESPONSE from the watch.
     *
     *  *Confirm* → replay the stashed classification through the regular
     *  [sendResponse] path. *Cancel* → send the cancelled reply and write
     *  a history row with action taken "cancelled".
     *
     *  Always clears [pendingConfirm]. */
    suspend fun handleConfirm(confirm: Boolean) {
        // getAndSet(null) takes and clears the stash in one atomic step, so two answers arriving
        // together cannot both act on it. The second answer finds null and is logged and dropped.
        val stashed = pendingConfirm.getAndSet(null)
        if (stashed == null) {
            AppLog.e(TAG, "CONFIRM_RESPONSE arrived with no pending confirm — ignoring", null)
            return
        }
        val intent = stashed.result.intent
        if (confirm) {
            AppLog.d(TAG, "Confirm: dispatching stashed intent=$intent")
            // A confirm replays the stashed turn with its original text, watch hint, audio path
            // and raw classification, so the reply and history row match those of an ungated
            // query.
            sendResponse(stashed.result, stashed.text, stashed.watchHint, stashed.audioPath, stashed.rawClassification)
        } else {
            AppLog.d(TAG, "Confirm: user cancelled intent=$intent")
            val reply = getString(R.string.confirm_cancelled_reply)
            // The cancel reply is sent with isFinal true and the agent flag false, while the
            // history row below is written with isFinal false and the action "cancelled".
            sendSpeechRequest(
                transport,
                stashed.watchHint,
                reply,
                null,
                null,
                true,
                false,
            )
            saveHistoryEntry(
                zRecognizedText = stashed.text,
                zResolvedText = reply,
                zActionTaken = "cancelled",
                zWasSuccessful = true,
                isFinal = false,
                intentName = stashed.rawClassification?.intent?.name,
                confidence = stashed.rawClassification?.confidence,
                wavePath = stashed.audioPath,
            )
        }
    }

    /**
     * Stores one conversation turn in the history.
     */
    fun saveHistoryEntry(
        zRecognizedText: String,
        zResolvedText: String,
        zActionTaken: String,
        zWasSuccessful: Boolean,
        isFinal: Boolean,
        intentName: String?,
        confidence: Float?,
        wavePath: String?,
    ) {
        // The id is passed as 0L and the timestamp is taken at call time; the four nulls fill
        // entry fields that this method never sets.
        val entry =
            ConversationEntry(
                0L,
                System.currentTimeMillis(),
                zRecognizedText,
                zResolvedText,
                zActionTaken,
                zWasSuccessful,
                isFinal,
                null,
                null,
                null,
                null,
                intentName,
                confidence,
                wavePath,
            )
        // The insert runs on coroutineScope and is not awaited, so callers, including
        // onMessageReceived, return before the row is written.
        coroutineScope.launch {
            sessionStore.insert(entry)
        }
    }

    override fun onAppOpened(uuid: UUID, watch: WatchIdentifier) {
        AppLog.d(TAG, "App opened: $uuid")
        // App info is pushed only when the opened app is our watch app; any other UUID is only
        // logged.
        if (uuid == WatchApp.appUuid) {
            coroutineScope.launch {
                transport.pushAppInfo()
            }
        }
    }

    /**
     * Records which companion package bound to this service and updates
     * the detected companion state when it changes.
     */
    override fun onBind(intent: Intent?): IBinder? {
        // The binder uid identifies the calling process. Every path still returns super.onBind, so
        // companion detection never changes the result of the bind.
        val uid = Binder.getCallingUid()
        val ctx = application as? WristotleApplication
        if (ctx != null) {
            val detector = ctx.companionDetector
            // Binds from our own process are not a companion session.
            if (uid == Process.myUid()) {
                AppLog.d(
                    "PebbleCompanionDetector",
                    "ignoring self-bind (uid=$uid is our own process)",
                )
                return super.onBind(intent)
            }
            // Take the first package on this uid that isn't us, else the first one.
            val pkg =
                try {
                    // Several packages can share one uid, and a package other than ours is
                    // preferred: [ours, other] gives other, and [ours] alone gives ours. A lookup
                    // that throws is logged and treated as finding no package.
                    val packages = detector.app.packageManager.getPackagesForUid(uid)
                    packages?.firstOrNull { it != detector.app.packageName }
                        ?: packages?.firstOrNull()
                } catch (t: Throwable) {
                    AppLog.e(
                        "PebbleCompanionDetector",
                        "getPackagesForUid($uid) failed",
                        t,
                    )
                    null
                }
            if (pkg == null) {
                AppLog.d("PebbleCompanionDetector", "no package found for binder uid=$uid; ignoring")
                return super.onBind(intent)
            }

            // Persist the package name and emit the new companion state
            // only when it changed since the last bind.
            val prefs = detector.prefs
            val prev = prefs.getString("last_binder_package", null)
            if (prev != pkg) {
                AppLog.d(
                    "PebbleCompanionDetector",
                    "binder package updated: '$prev' → '$pkg'",
                )
                // apply queues the preference write, and the new state is emitted after it. A
                // repeated bind from the same package therefore changes nothing.
                prefs.edit().putString("last_binder_package", pkg).apply()
                val flow = detector.detectionState
                val version = detector.detectCompanions()
                // isBeldavexCompanion is checked first, then a case-insensitive micropebble
                // prefix; a package starting "MicroPebble", for example, matches once lowercased.
                // detectCompanions supplies the second CompanionState value.
                val guess =
                    when {
                        detector.isBeldavexCompanion(pkg) -> CompanionType.RePebble
                        pkg.lowercase(Locale.ROOT).startsWith("micropebble") ->
                            CompanionType.MicroPebble
                        else -> CompanionType.Unknown
                    }
                flow.value = CompanionState(guess, version)
            }
        }
        return super.onBind(intent)
    }

    /**
     * Branches run in a fixed order and each returns once it matches, so a dictionary with several
     * known keys is handled only by the first matching branch. Every path returns Ack, ignored
     * messages included.
     */
    override suspend fun onMessageReceived(
        uuid: UUID,
        data: Map<UInt, PebbleDictionaryItem>,
        watch: WatchIdentifier,
    ): ReceiveResult {
        // Only handle messages from our own watch app.
        if (uuid != WatchApp.appUuid) return ReceiveResult.Ack

        // A missing msg_target means the message is for us; otherwise
        // only target 1 is handled here.
        val msgTarget = BinaryUtils.readInt(10014, data)
        // With no target key or with target 1, processing continues; a message with target 2, for
        // example, is acknowledged and dropped.
        if (msgTarget != null && msgTarget != 1) {
            AppLog.d(TAG, "Ignoring message — msg_target=$msgTarget (not for companion)")
            return ReceiveResult.Ack
        }

        AppLog.d(TAG, "Message received from $uuid: $data")

        // The ping branch saves the watch app version only when the dictionary carries one, then
        // always answers with key 10010 set to UInt8 1.
        if (data[10009u] != null) {
            AppLog.d(TAG, "Received COMPANION_PING, sending READY")
            // The watch may report its app version on PING; persist it.
            val watchAppVersion = BinaryUtils.readString(10059, data)
            if (watchAppVersion != null) {
                // Mode 0 is Context.MODE_PRIVATE. The version and the time it was seen are written
                // together in one edit.
                val prefs = applicationContext.applicationContext
                    .getSharedPreferences("wristotle-watch-info", 0)
                val seenAt = System.currentTimeMillis()
                prefs
                    .edit()
                    .putString("watch_app_version", watchAppVersion)
                    .putLong("watch_app_version_seen_at", seenAt)
                    .apply()
                AppLog.d(TAG, "Watch app version reported: $watchAppVersion")
            }
            transport.sendMessage(
                mapOf(
                    10010u to PebbleDictionaryItem.UInt8(1u),
                ),
            )
            // onCompanionReady is launched on the application's appScope rather than on this
            // service's coroutineScope, after sendMessage has returned.
            val wristotleApp = application as? WristotleApplication
            if (wristotleApp != null) {
                wristotleApp.appScope.launch {
                    wristotleApp.onCompanionReady()
                }
            }
            return ReceiveResult.Ack
        }

        if (data[10001u] != null) {
            AppLog.d(TAG, "Received FIND_PHONE, ringing on the alarm stream")
            val ringContext = applicationContext.applicationContext
            // The ring work is posted to FindPhoneNotifier.handler, so this branch returns Ack
            // without waiting for it.
            FindPhoneNotifier.handler.post(RingRunnable(ringContext, 1))
            return ReceiveResult.Ack
        }

        // handle returns true when it has consumed the dictionary; only when it returns false do
        // the later branches run.
        if (watchRequests.handle(data)) return ReceiveResult.Ack

        val confirmResponse = BinaryUtils.readInt(10034, data)
        if (confirmResponse != null) {
            // Only the value 1 confirms; any other integer, such as 0 or 2, cancels the stashed
            // turn.
            handleConfirm(confirmResponse == 1)
            return ReceiveResult.Ack
        }

        // Settings pushed from the watch: each value missing from the
        // message falls back to the current settings, then to a default.
        val settingsRepository = watchSettingsRepository
        // This branch runs when any key in WatchKeys.settingsKeys is present, even if the reads
        // below find none of their own keys.
        if (WatchKeys.settingsKeys.any { data[it] != null }) {
            val state = settingsRepository.state
            // Any running syncJob is cancelled and cleared before the merged settings replace the
            // state.
            settingsRepository.syncJob?.cancel()
            settingsRepository.syncJob = null
            // Base values come from either a synced or a pending state. Any other state leaves
            // current null, so keys missing from the message fall back to the literal defaults.
            val current =
                when (val value = state.value) {
                    is WatchSettingsSynced -> value.settings
                    is WatchSettingsPending -> value.settings
                    else -> null
                }
            // Each field takes the message value, then the current value, then the default. With
            // current null and only key 10018 present with value 7, the sixth field is 7 and the
            // seventh gets its default 60.
            val settings =
                WatchSettings(
                    SettingsUtils.readBool(10000, data) ?: current?.component1() ?: false,
                    SettingsUtils.readBool(10008, data) ?: current?.component2() ?: true,
                    SettingsUtils.readInt(10015, data) ?: current?.component3() ?: 0,
                    SettingsUtils.readInt(10016, data) ?: current?.component4() ?: 0,
                    SettingsUtils.readInt(10017, data) ?: current?.component5() ?: 0,
                    SettingsUtils.readInt(10018, data) ?: current?.component6() ?: 5,
                    SettingsUtils.readInt(10065, data) ?: current?.component7() ?: 60,
                    SettingsUtils.readBool(10019, data) ?: current?.component8() ?: true,
                    SettingsUtils.readBool(10020, data) ?: current?.component9() ?: true,
                    SettingsUtils.readBool(10021, data) ?: current?.component10() ?: true,
                    SettingsUtils.readBool(10022, data) ?: current?.component11() ?: true,
                    SettingsUtils.readInt(10031, data) ?: current?.component12() ?: 0,
                    SettingsUtils.readBool(10032, data) ?: current?.component13() ?: false,
                    SettingsUtils.readInt(10035, data) ?: current?.component14() ?: 15,
                    SettingsUtils.readBool(10036, data) ?: current?.component15() ?: false,
                    SettingsUtils.readInt(10042, data) ?: current?.component16() ?: 0,
                    SettingsUtils.readInt(10043, data) ?: current?.component17() ?: 2,
                    SettingsUtils.readInt(10044, data) ?: current?.component18() ?: 3,
                    SettingsUtils.readBool(10053, data) ?: current?.component19() ?: false,
                )
            // Whatever the previous state was, the result here is always WatchSettingsSynced.
            state.value = WatchSettingsSynced(settings)
            return ReceiveResult.Ack
        }

        // A query the watch already answered itself: only record it.
        val localQuery = BinaryUtils.readString(10023, data)
        if (localQuery != null) {
            // A missing reply becomes an empty string and a missing handler name becomes
            // "unknown"; the handler name is stored as the action taken.
            val localReply = BinaryUtils.readString(10024, data) ?: ""
            val handler = BinaryUtils.readString(10025, data) ?: "unknown"
            AppLog.d(TAG, "Watch-local log: handler=$handler query=$localQuery")
            // Watch-local turns are stored with zWasSuccessful false and with no intent,
            // confidence or audio path. isFinal is decided from the reply text by
            // TextHelpers.isFinalReply.
            saveHistoryEntry(
                localQuery,
                localReply,
                handler,
                false,
                TextHelpers.isFinalReply(localReply),
                null,
                null,
                null,
            )
            return ReceiveResult.Ack
        }

        val reminderText = BinaryUtils.readString(10004, data)
        val cancelText = BinaryUtils.readString(10006, data)
        val freeText = BinaryUtils.readString(10011, data)
        // The hint follows the same priority as the text: a reminder key wins over a cancel key,
        // and free text gives no hint.
        val watchHint =
            if (reminderText != null) {
                VoiceIntent.Reminder
            } else if (cancelText != null) {
                VoiceIntent.Cancel
            } else {
                null
            }
        // A dictionary with none of the three text keys ends here with Ack and is never
        // classified.
        val text = reminderText ?: cancelText ?: freeText ?: return ReceiveResult.Ack

        // Any of the four integer item types counts, with nonzero meaning true. A missing key or
        // any other item type gives null, which skips confirm gating just as false does.
        val confirmRequested: Boolean? =
            when (val item = data[10032u]) {
                is PebbleDictionaryItem.UInt8 -> item.value.toInt() != 0
                is PebbleDictionaryItem.UInt32 -> item.value != 0u
                is PebbleDictionaryItem.Int32 -> item.value != 0
                is PebbleDictionaryItem.Int8 -> item.value.toInt() != 0
                else -> null
            }

        AppLog.d(TAG, "Classifying query: $text (watchHint=$watchHint confirmRequested=$confirmRequested)")
        // classify returns both the routed result and the raw classification. raw is what the
        // history row and the confirm stash carry for intent name and confidence.
        val classified = voicePipeline.classify(watchHint, text)
        val raw = classified.raw
        var routed = resolveContact(classified.result)
        AppLog.d(TAG, "Routed to intent=${routed.intent} confidence=${routed.confidence}")

        // The pending audio path is taken and cleared on every query, so the next query does not
        // see the same recording. Only Note and AppendNote put it into slots, but every intent
        // passes it on as the history audio path.
        val audioPath = app.pendingAudioPath
        app.pendingAudioPath = null
        if ((routed.intent == VoiceIntent.Note || routed.intent == VoiceIntent.AppendNote) && audioPath != null) {
            // Same copy rule as in resolveContact: an empty slot map becomes a single-entry map,
            // otherwise the slots are copied in order with audioPath added.
            val slots =
                if (routed.slots.isEmpty()) {
                    Collections.singletonMap("audioPath", audioPath)
                } else {
                    LinkedHashMap<String, Any?>(routed.slots).also {
                        it["audioPath"] = audioPath
                    }
                }
            routed = routed.copy(slots = slots)
        }

        // Gating needs confirmRequested to be exactly true. For the listed ordinals the prompt is
        // built, the turn is stashed and the function returns without dispatching; every other
        // intent falls through to sendResponse.
        if (confirmRequested == true) {
            // Intents (by ordinal) that ask the watch for a yes/no first.
            when (routed.intent.ordinal) {
                // Ordinals follow the declaration order of VoiceIntent, so reordering that enum
                // changes which intents ask for confirmation and which prompt text each one gets.
                0, 1, 2, 4, 11, 18, 22, 23, 26, 27, 28, 30 -> {
                    val slots = routed.slots
                    val prompt =
                        when (routed.intent.ordinal) {
                            // Every prompt has the form "action: " plus a verb, a newline, then
                            // "details: " plus the text, with "-" where there is nothing to show.
                            0 -> "action: call\ndetails: ${ConfirmPrompts.contact(routed)}"
                            1 -> {
                                // A missing or blank title slot falls back to "Wristotle Reminder"
                                // before the time is added.
                                val title = ConfirmPrompts.slotOrNull(routed, "title")
                                    ?.takeUnless { it.isBlank() }
                                    ?: "Wristotle Reminder"
                                "action: reminder\ndetails: ${ConfirmPrompts.withTime(routed, title)}"
                            }
                            2 -> "action: cancel\ndetails: ${ConfirmPrompts.target(routed)}"
                            3 -> "action: list-reminders\ndetails: -"
                            4 -> "action: reschedule\ndetails: ${ConfirmPrompts.target(routed)} → ${ConfirmPrompts.time(routed)}"
                            5 -> "action: find-phone\ndetails: -"
                            6 -> "action: time\ndetails: -"
                            7 -> "action: world-time\ndetails: ${ConfirmPrompts.slot(routed, "location")}"
                            8 -> "action: battery\ndetails: -"
                            9 -> "action: steps\ndetails: -"
                            10 -> "action: vibrate\ndetails: -"
                            11 -> "action: play\ndetails: ${ConfirmPrompts.slot(routed, "app")}"
                            12 -> "action: pause\ndetails: ${ConfirmPrompts.optionalSlot(routed, "app")}"
                            13 -> "action: play-pause\ndetails: ${ConfirmPrompts.optionalSlot(routed, "app")}"
                            14 -> "action: next\ndetails: ${ConfirmPrompts.optionalSlot(routed, "app")}"
                            15 -> "action: previous\ndetails: ${ConfirmPrompts.optionalSlot(routed, "app")}"
                            16, 17 -> "action: seek\ndetails: ${ConfirmPrompts.optionalSlot(routed, "seconds")}s"
                            18 -> "action: open\ndetails: ${ConfirmPrompts.slot(routed, "app")}"
                            19 -> "action: calendar\ndetails: -"
                            20 -> "action: note\ndetails: ${ConfirmPrompts.slot(routed, "body")}"
                            21 -> "action: append-note\ndetails: ${ConfirmPrompts.slot(routed, "body")}"
                            22 -> {
                                // TextHelpers.join combines the title and attendee slots, either
                                // of which may be null, before withTime adds the time.
                                val label = TextHelpers.join(
                                    ConfirmPrompts.slotOrNull(routed, "title"),
                                    ConfirmPrompts.slotOrNull(routed, "attendee"),
                                )
                                "action: schedule\ndetails: ${ConfirmPrompts.withTime(routed, label)}"
                            }
                            23 -> {
                                // A missing or empty app slot gives "message". "SMS" in any letter
                                // case gives the verb "text", and any other app name is
                                // lowercased. The body is cut to its first 80 characters and left
                                // out when empty.
                                val appName = (slots["app"] as? String)
                                    ?.takeIf { it.isNotEmpty() }
                                    ?: "message"
                                val verb =
                                    if (appName.equals("SMS", ignoreCase = true)) {
                                        "text"
                                    } else {
                                        appName.lowercase(Locale.ROOT)
                                    }
                                val contact = ConfirmPrompts.contact(routed)
                                val body = (slots["body"] as? String)
                                    ?.take(80)
                                    ?.takeIf { it.isNotEmpty() }
                                if (body == null) {
                                    "action: $verb\ndetails: $contact"
                                } else {
                                    "action: $verb\ndetails: $contact $body"
                                }
                            }
                            24 -> "action: add-task\ndetails: ${ConfirmPrompts.slot(routed, "body")}"
                            25 -> "action: list-tasks\ndetails: -"
                            26 -> "action: complete\ndetails: ${ConfirmPrompts.slot(routed, "target")}"
                            27 -> "action: delete-task\ndetails: ${ConfirmPrompts.slot(routed, "target")}"
                            28 -> "action: alarm\ndetails: ${ConfirmPrompts.time(routed)}"
                            29 -> "action: cancel-alarm\ndetails: ${ConfirmPrompts.time(routed)}"
                            30 -> {
                                // A seconds slot that is not an Int shows "?". Otherwise 90 gives
                                // "1m 30s", 120 gives "2m", 45 gives "45s" and 0 gives "0s".
                                val seconds = slots["seconds"] as? Int
                                val duration =
                                    if (seconds != null) {
                                        val minutes = seconds / 60
                                        val rest = seconds % 60
                                        if (minutes > 0 && rest > 0) {
                                            "${minutes}m ${rest}s"
                                        } else if (minutes > 0) {
                                            "${minutes}m"
                                        } else {
                                            "${rest}s"
                                        }
                                    } else {
                                        "?"
                                    }
                                "action: timer\ndetails: $duration"
                            }
                            31 -> "action: weather\ndetails: ${ConfirmPrompts.optionalSlot(routed, "location")}"
                            32 -> "action: sport\ndetails: ${ConfirmPrompts.optionalSlot(routed, "subject")}"
                            33 -> "action: calculate\ndetails: ${ConfirmPrompts.slot(routed, "expression")}"
                            34 -> "action: ask-agent\ndetails: ${ConfirmPrompts.slot(routed, "query")}"
                            35 -> "action: morning-brief\ndetails: -"
                            36 -> "action: show-code\ndetails: ${ConfirmPrompts.optionalSlot(routed, "subject")}"
                            37 -> "action: home-assistant\ndetails: ${ConfirmPrompts.slot(routed, "query")}"
                            38 -> "action: unknown\ndetails: ${routed.text}"
                            else -> throw NoWhenBranchMatchedException()
                        }

                    // The stash keeps everything sendResponse needs, so handleConfirm can replay
                    // the turn unchanged.
                    val stash = PendingConfirm(routed, text, watchHint, audioPath, raw)
                    // Only one confirm can be pending at a time. A newer gated query replaces the
                    // older stash, whose later answer then applies to the new turn, and the
                    // overwrite is logged.
                    val previous = pendingConfirm.getAndSet(stash)
                    if (previous != null) {
                        AppLog.e(
                            TAG,
                            "Confirm overwrite: previous intent=${previous.result.intent} replaced before user responded",
                            null,
                        )
                        // The replaced turn's recording is no longer needed.
                        val orphan = previous.audioPath
                        if (orphan != null) {
                            // Deleting the replaced recording is best-effort. A missing file is
                            // skipped, and an exception is caught and logged instead of escaping
                            // onMessageReceived.
                            val failure = runCatching {
                                File(orphan).takeIf { it.exists() }?.delete()
                            }.exceptionOrNull()
                            if (failure != null) {
                                AppLog.e(TAG, "Failed to delete orphaned audio $orphan", failure)
                            }
                        }
                    }
                    AppLog.d(TAG, "Confirm gating: stash intent=${stash.result.intent}, send prompt:\n$prompt")
                    // The prompt goes to the watch under key 10033. The answer later arrives under
                    // key 10034, which onMessageReceived hands to handleConfirm.
                    transport.sendText(10033, prompt)
                    return ReceiveResult.Ack
                }
            }
        }

        // Queries without a confirm request, and intents outside the gated list, are answered at
        // once.
        sendResponse(routed, text, watchHint, audioPath, raw)
        return ReceiveResult.Ack
    }
}
