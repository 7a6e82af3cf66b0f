/*
 * Runs, as one suspend function object, a coroutine body chosen by an integer task id: animation,
 * frame and gesture loops, state-flow sharing, SSE reconnection, database table observation and
 * transactions, text selection suggestions, backup import, watch settings sync, tone tests and
 * speech recognition. Callers fill up to four untyped slots. invoke casts those slots and the
 * receiver to what the chosen body needs, so a wrong type fails there with ClassCastException.
 * Some bodies run others by building new instances: task 13 starts task 12 per server, task 10
 * feeds commands to task 9, and task 18 runs task 16. The nested types give the slots their types
 * and wrap the library calls the bodies use.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.speech.RecognitionService
import android.util.Log
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import com.beldazo.wristotle.WristotleApplication
import com.beldazo.wristotle.speech.service.WhisperRecognitionService
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.view.textclassifier.TextSelection
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.IntRect
import androidx.room.RoomDatabase
import com.beldazo.wristotle.settings.WatchSettings
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import unnamed.DictationViewModel as NotesViewModel
import unnamed.RecognitionEventCollector as ChunkCollector
import unnamed.RecordingState as DictationStatus
import unnamed.StateEmitter as DictationCollector
import unnamed.TtsStreamer.StreamListener

/**
 * Float animation specs, the type task 1 reads out of its spec state.
 */
private typealias AnimSpec = AnimationSpec<Float>

/**
 * Dictation requests are audio captures: task 15 casts its second slot to this and hands it to the
 * engine's dictate call.
 */
private typealias DictationRequest = AudioCapture

/** Coroutine bodies of several screens and services; [taskId] selects which one runs. */
class WatchTaskCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val taskId: Int,
) : suspend (Any?) -> Any? {

    /**
     * Slots fill from the end. This form sets only the fourth slot and leaves the first three
     * null, so (x, 7) runs task 7 with fourth = x.
     */
    constructor(fourth: Any?, taskId: Int) : this(null, null, null, fourth, taskId)

    /**
     * Sets the last two slots; first and second stay null.
     */
    constructor(third: Any?, fourth: Any?, taskId: Int) : this(null, null, third, fourth, taskId)

    /**
     * Sets the last three slots; only first stays null.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, taskId: Int) : this(null, second, third, fourth, taskId)

    /**
     * The forms the coroutine builders call, with the completion continuation (null when the task
     * is first built) after the slots; the slots fill from the end as above.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, taskId: Int) :
        this(null, second, third, fourth, taskId)

    /**
     * The completion continuation is accepted but not stored; only the slots and the id reach the
     * primary constructor.
     */
    constructor(third: Any?, fourth: Any?, completion: Continuation<*>?, taskId: Int) :
        this(null, null, third, fourth, taskId)

    /**
     * Gesture form: it always builds task 20, with onGesture in the second slot, the pointer scope
     * in the third and the press handler in the fourth, which is where detectGestures reads them.
     */
    constructor(
        pointerScope: PointerInputScope,
        gestureHandler: suspend (Any?, Any?) -> Any?,
        onGesture: (Any?) -> Any?,
    ) : this(null, onGesture, pointerScope, gestureHandler, 20)

    /**
     * Picks the body by taskId and casts the receiver for the bodies that take one; every id
     * outside 0 to 24 falls through to speech recognition. Most bodies return Unit. Task 2 and
     * task 19 return their work's result, task 13 returns the list of per-server results, and task
     * 16 returns the classifier work's result or null. Tasks 0, 11 and 21 return Nothing and end
     * only by throwing.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (taskId) {
        0 -> runHostLoop(receiver as HostScope)
        1 -> settleAnchor()
        2 -> runWithProgress(receiver as CoroutineScope)
        3 -> importBackup()
        4 -> loadList()
        5 -> forwardCapturedAudio(receiver as FlowCollector<Any?>)
        6 -> captureScrollImage()
        7 -> loadAppDetails()
        8 -> reconnectSse()
        9 -> applySharingCommand(receiver as SharingCommand)
        10 -> launchSharing()
        11 -> runFrameLoop(receiver as CoroutineScope)
        12 -> runForServer()
        13 -> runForAllServers(receiver as CoroutineScope)
        14 -> moveToTarget(receiver as CoroutineScope)
        15 -> collectDictation()
        16 -> classifyWithTimeout()
        17 -> runInTransaction(receiver as CoroutineScope)
        18 -> suggestSelection()
        19 -> runExclusiveSession(receiver as CoroutineScope)
        20 -> detectGestures(receiver as CoroutineScope)
        21 -> observeTables(receiver as FlowCollector<Any?>)
        22 -> sendTestTone()
        23 -> playOnPhone()
        24 -> pushWatchSettings()
        else -> recognizeSpeech()
    }

    /**
     * Shared by the bodies and by static callers; the two settings senders are public, so code
     * outside this class can push a single key.
     */
    companion object {
        /** The animation duration scale of the scope's context (1 without one). */
        private fun durationScale(scope: CoroutineScope): Float =
            scope.coroutineContext[MotionDurationScale]?.scaleFactor ?: 1.0f

        /**
         * The application's watch transport, used by the tone tasks to send audio packets.
         */
        private fun WristotleApplication.watchClient(): WatchClient = transport

        /**
         * Keys appear in logs as plain decimal text, so 10015 is logged as 10015.
         */
        private fun settingKeyName(key: Int): String = key.toString()

        /**
         * Sends a boolean key only when there is no earlier value or the earlier value differs
         * from the current one, encoding true as 1 and false as 0. A send that throws is logged
         * and then counts as not acknowledged, so the info line still runs with acked=false. For
         * example, desired true with current false sends 0, while desired false with current false
         * sends nothing.
         */
        @JvmStatic
        suspend fun sendBoolSetting(
            config: TimeParserConfig,
            key: Int,
            desired: Boolean?,
            current: Boolean,
        ) {
            if (desired == null || desired != current) {
                val result = runCatching {
                    (config.client as WatchClient).send(key, if (current) 1 else 0) as Boolean
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    Log2.error("WatchSettingsRepo", "send bool " + settingKeyName(key) + " threw", error)
                }
                val acked = result.getOrDefault(false)
                Log2.info(
                    "WatchSettingsRepo",
                    "wrote bool key=" + settingKeyName(key) + " value=" + current + " acked=" + acked,
                )
            }
        }

        /**
         * Same rule as the boolean form, but the current int goes out unchanged: desired null or 3
         * with current 5 sends 5, and desired 5 with current 5 sends nothing.
         */
        @JvmStatic
        suspend fun sendIntSetting(
            config: TimeParserConfig,
            key: Int,
            desired: Int?,
            current: Int,
        ) {
            if (desired == null || desired != current) {
                val result = runCatching {
                    (config.client as WatchClient).send(key, current) as Boolean
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    Log2.error("WatchSettingsRepo", "send int " + settingKeyName(key) + " threw", error)
                }
                val acked = result.getOrDefault(false)
                Log2.info(
                    "WatchSettingsRepo",
                    "wrote int key=" + settingKeyName(key) + " value=" + current + " acked=" + acked,
                )
            }
        }
    }

    /**
     * Hands the node to the callback once, then suspends until cancelled, so cancellation or an
     * exception is the only way out; the scope and registry travel in the loop object but its body
     * reads only callback and node.
     */
    private suspend fun runHostLoop(scope: HostScope): Nothing =
        runUntilCancelled(HostLoop(scope, second as (Any?) -> Any?, third as HostNode, fourth as HostRegistry, null, 0))

    /**
     * Animates the anchor state toward the target in the first slot, then reports where it
     * settled. When the target already equals the state's current value, it returns at once, with
     * no animation and no callback. The spec and callback are read from their states when this
     * runs, so the latest values are used; a null callback is skipped.
     */
    private suspend fun settleAnchor(): Any? {
        val target = first
        val state = second as AnchorState
        if (target == state.valueState.value) {
            return Unit
        }
        val spec = (third as MutableState<Any?>).value as AnimSpec
        // The 12 goes to the companion helper, which ignores it and calls the state's own
        // animateTo.
        AnchorState.animateTo(state, target, spec, 12)
        val callback = (fourth as MutableState<Any?>).value as ((Any?) -> Any?)?
        if (callback != null) {
            // Passes the state's settled value as read after animateTo returns, not the target
            // itself.
            callback.invoke(state.settledValue())
        }
        return Unit
    }

    /**
     * Runs the ticker beside the work in the caller's scope and returns the work's result. The
     * finally cancels the ticker whether the work returns or throws, so the ticker never outlives
     * the work; a still-running child would otherwise keep its scope from completing.
     */
    private suspend fun runWithProgress(scope: CoroutineScope): Any? {
        val job = scope.launch(block = ProgressTicker(fourth as ProgressTarget, null, 1))
        try {
            return (third as ProgressWork).invoke()
        } finally {
            job.cancel(null)
        }
    }

    /**
     * Runs the import on the IO dispatcher and turns the outcome into one event on the view
     * model's flow. Success carries the summary; any thrown error is logged and becomes a failure
     * with the error's message, or "import failed" when the message is null. The event is written
     * once, after the try, so observers see exactly one result per call.
     */
    private suspend fun importBackup(): Any? {
        val viewModel = third as BackupViewModel
        val importState = viewModel.event as MutableStateFlow<BackupEvent>
        val result = try {
            val repository = viewModel.repository
            val request = fourth as BackupImportRequest
            // The import options combine the request's include and overwrite flags; the uri and
            // mode go to the task directly.
            val summary = withContext(
                Dispatchers.IO,
                ImportBackupTask(ImportOptions(request.include, request.overwrite), repository, request.uri, request.mode, null),
            ) as ImportSummary
            ImportSucceeded(summary)
        } catch (e: Throwable) {
            Log.w("BackupViewModel", "backup import failed", e)
            ImportFailed(e.message ?: "import failed")
        }
        importState.value = result
        return Unit
    }

    /**
     * The list is assigned before the flag turns true, so anything reacting to the flag already
     * finds the loaded list. If the background task throws, neither state changes and the error
     * propagates.
     */
    private suspend fun loadList(): Any? {
        val listState = third as MutableState<Any?>
        listState.value = withContext(Dispatchers.IO, BackgroundTask(second as Context, null, 2)) as List<*>
        (fourth as MutableState<Any?>).value = true
        return Unit
    }

    /**
     * Collects every frame of the capture, handing the collector the shared chunk list, the
     * counter and the downstream collector. Once the frame flow completes, the counted chunks are
     * joined into one buffer and passed to the source's sink. A count of 0 skips the sink
     * entirely. A sink that throws is logged and ignored, while errors from the frame flow itself
     * propagate.
     */
    private suspend fun forwardCapturedAudio(collector: FlowCollector<Any?>): Any? {
        val source = fourth as CapturingAudioSource
        val chunks = ArrayList<Any?>()
        val total = Ref.IntRef()
        (source.capture as AudioCapture).audioFrames().collect(ChunkCollector(chunks, total, collector, 2))
        // Read after collection ends, so it holds whatever the collector counted over the whole
        // capture.
        val count = total.element
        if (count > 0) {
            val error = runCatching {
                (source.sink as (Any?) -> Any?).invoke(PcmUtils.joinChunks(count, chunks))
            }.exceptionOrNull()
            if (error != null) {
                Log2.error("CapturingAudioSource", "audio sink threw \u2014 ignoring", error)
            }
        }
        return Unit
    }

    /**
     * Converts the platform Rect to a Compose IntRect for the handler, then converts the returned
     * IntRect back and gives it to the consumer; bounds (0, 10, 200, 310) go in as IntRect(0, 10,
     * 200, 310).
     */
    private suspend fun captureScrollImage(): Any? {
        val bounds = third as Rect
        val captured = ScrollCaptureHandler.captureImage(
            first as ScrollCaptureHandler,
            second as ScrollCaptureSession,
            IntRect(bounds.left, bounds.top, bounds.right, bounds.bottom),
        ) as IntRect
        (fourth as Consumer<Any?>).accept(toAndroidRect(captured))
        return Unit
    }

    /**
     * Entries whose action is exactly "media.play" are fetched from the media source, all others
     * from the default one. The app name comes from the map's "app" key, or an empty string when
     * the key is missing or not a String. History is read with query kind 19, read-only and
     * outside a transaction, and both values go into the detail state together.
     */
    private suspend fun loadAppDetails(): Any? {
        val viewModel = fourth as AppDetailsViewModel
        val entry = third as CommandEntry
        val source = if (entry.action == "media.play") viewModel.mediaSource else viewModel.defaultSource
        val details = source.fetch(entry.target) as Map<Any?, Any?>
        val app = details["app"] as? String ?: ""
        val detailState = viewModel.detailState
        val history = performDatabaseQuery(QueryLambda(19), viewModel.historyDao.store.database, true, false) as List<*>
        detailState.value = AppDetailsState(app, history)
        return Unit
    }

    /**
     * Makes one reconnection attempt for the session. It checks that the session's call context is
     * still active, waits the reconnection delay, then sends the rebuilt request and validates the
     * response. A 204 clears needsReconnection, and on success the session adopts the response's
     * call context. With zero retries allowed, the first exception of any kind is traced and
     * rethrown, which ends the session.
     */
    private suspend fun reconnectSse(): Any? {
        val session = fourth as SseSession
        var attempt = 0
        // attempt starts at 0, so the body runs once; the catch rethrows while attempt is 0.
        while (attempt <= 0) {
            try {
                // Throws CancellationException if the previous call's context was cancelled,
                // before any delay or request.
                ensureActive(session.callContext)
                // The delay comes before every attempt, including the first.
                delay(session.reconnectionDelayMillis)
                val request = SseSession.buildRequest(session)
                if (isTraceEnabled(sseLogger)) {
                    // The "/1" is the single attempt this loop allows.
                    sseLogger.trace("Sending SSE request " + request.url + " (attempt " + (attempt + 1) + "/1)")
                }
                val call = session.httpClient.execute(request)
                val response = call.response()
                if (isTraceEnabled(sseLogger)) {
                    sseLogger.trace("Receive response for reconnection SSE request to " + request.url)
                }
                // A wrong status or content type throws IllegalStateException, which lands in the
                // catch and is rethrown.
                checkSseResponse(response)
                if (response.status() == HttpStatus.NO_RECONNECT) {
                    session.needsReconnection = false
                }
                // Later cancellation checks for this session use the new call's context.
                session.callContext = response.callContext()
                return Unit
            } catch (e: Throwable) {
                if (attempt == 0) {
                    if (isTraceEnabled(sseLogger)) {
                        sseLogger.trace("Max retries (0) reached for SSE reconnection, closing session")
                    }
                    throw e
                }
                if (isTraceEnabled(sseLogger)) {
                    sseLogger.trace("SSE reconnection attempt " + (attempt + 1) + " failed")
                }
                attempt++
            }
        }
        return Unit
    }

    /**
     * Applies one SharingCommand to the shared state flow by its ordinal. START (0) collects the
     * upstream into the flow until cancelled. STOP (1) does nothing here, because collectLatest in
     * task 10 has already cancelled the previous START. STOP_AND_RESET_REPLAY_CACHE (2) puts the
     * initial value back, except that the NO_VALUE sentinel as initial value throws, since a state
     * flow must always hold a value.
     */
    private suspend fun applySharingCommand(command: SharingCommand): Any? {
        val shared = third as MutableStateFlow<Any?>
        when (command.ordinal) {
            0 -> (second as Flow<Any?>).collect(shared)
            1 -> {}
            2 -> {
                val initialValue = fourth
                if (initialValue === FlowSymbols.NO_VALUE) {
                    throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                }
                shared.value = initialValue
            }
            else -> noWhenBranchMatched()
        }
        return Unit
    }

    /**
     * Starts sharing the upstream into the state flow according to the strategy. Eagerly collects
     * at once. Lazily waits until the subscription count rises above 0, then collects for good.
     * Any other strategy turns the subscription counts into commands, skips them until the first
     * START, drops consecutive repeats, and runs each command through task 9 with collectLatest. A
     * new command cancels the previous one's handling, so START, STOP, START collects, stops, then
     * collects again.
     */
    private suspend fun launchSharing(): Any? {
        val upstream = second as Flow<Any?>
        val shared = third as MutableStateFlow<Any?>
        val strategy = first as SharingStarted
        if (strategy === SharingModes.EAGERLY) {
            upstream.collect(shared)
            return Unit
        }
        if (strategy !== SharingModes.LAZILY) {
            val subscriptions = shared.subscriptionCount
            // The context, capacity and overflow arguments are not used by CommandChannelFlow,
            // which delegates to the strategy's own command flow over the subscription counts.
            val commands = CommandChannelFlow(
                CommandProducer(strategy, null),
                subscriptions,
                EmptyCoroutineContext,
                -2,
                BufferOverflow.SUSPEND,
            )
            val filtered = distinctValues(distinctValues(FilteredFlow(commands, CommandFilter(2, null, 3), 3)))
            // The new task 9 gets upstream in second, shared in third and the initial value in
            // fourth, matching what applySharingCommand reads.
            collectLatestWith(filtered, WatchTaskCoroutine(upstream, shared, fourth, 9))
            return Unit
        }
        // Suspends until the first subscriber appears; counts of 0 are skipped.
        firstMatching(shared.subscriptionCount, SubscriberCheck(2, null))
        upstream.collect(shared)
        return Unit
    }

    /**
     * Runs frame after frame until cancelled. Each frame's callback stores the current duration
     * scale in the shared FloatRef and advances the target only when that scale is not 0. After a
     * frame with scale 0, the loop suspends on a snapshot flow of the scale until it turns
     * positive, so no frames are requested while animations are off. The loop refuses to run when
     * the context holds an InfiniteAnimationPolicy.
     */
    private suspend fun runFrameLoop(scope: CoroutineScope): Nothing {
        // Shared with each frame's callback, which overwrites it before the check after the frame
        // reads it.
        val scale = Ref.FloatRef()
        scale.element = 1.0f
        while (true) {
            val callback = FrameCallback(third as MutableState<Any?>, fourth as AnimationTarget, scale, scope, 2)
            if (coroutineContext[ContextKeys.frameGuard] != null) {
                invalidFrameContext()
            }
            frameClockOf(coroutineContext).awaitFrame(callback)
            if (scale.element == 0.0f) {
                firstMatching(observeSnapshots(ScopeReader(24, scope)), ScaleCheck(2, null))
            }
        }
    }

    /**
     * Runs the action on one server. Cancellation is rethrown so that a parent's cancellation
     * still stops it. Any other error is logged with the operation name from the fourth slot and
     * the server's name, and the task still returns Unit, so one failing server does not fail its
     * siblings in task 13.
     */
    private suspend fun runForServer(): Any? {
        val server = second as McpServer
        try {
            (first as suspend (Any?) -> Any?).invoke(server)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log2.error("McpSession", (fourth as String) + " failed for " + server.name, e)
        }
        return Unit
    }

    /**
     * Starts task 12 for every server concurrently in the given scope and waits for all of them,
     * returning their results in server order. Errors other than cancellation are logged inside
     * task 12 instead of reaching awaitAll. An empty server list gives an empty list at once.
     */
    private suspend fun runForAllServers(scope: CoroutineScope): Any? {
        val session = second as McpSessionState
        val action = third
        val operation = fourth as String
        return (session.servers as ArrayList<McpServer>).map { server ->
            scope.async(block = WatchTaskCoroutine(action, server, session, operation, 12))
        }.awaitAll()
    }

    /**
     * If the controller is on another target, its track is switched to this one under the
     * controller's mutex; nothing happens when there is no track. If it is already on this target,
     * the fraction animates from its current value back to 0 over the matching share of the
     * duration. With a duration of 4,000,000,000 ns (4000 ms) and fraction 0.25, the tween lasts
     * 1000 ms and runs from 0.25 to 0.
     */
    private suspend fun moveToTarget(scope: CoroutineScope): Any? {
        val target = third as ScrubTarget
        val controller = second as ScrubController
        val currentTarget = controller.currentTarget
        val fraction = controller.fraction
        if (currentTarget.value != target) {
            val track = controller.track
            if (track != null) {
                runExclusive(controller.mutex, SwitchTargetTask(track, controller, target, null))
            }
        } else {
            // Integer division turns nanoseconds into whole milliseconds, so 1,500,999 ns becomes
            // 1 ms.
            val durationMillis = ((fourth as TimedTrack).durationNanos.value as Number).toLong() / 1000000L
            val start = fraction.floatValue
            // The tween's length scales with the fraction, so the average rewind speed is the same
            // from any starting point.
            val spec = tweenSpec((fraction.floatValue * durationMillis).toInt(), 6, null)
            // Starts at the current fraction with zero velocity and ends at 0.
            animateValue(start, 0.0f, 0.0f, spec, ProgressUpdater(scope, controller, target, 3))
        }
        return Unit
    }

    /**
     * Collects the engine's dictation flow for the request into a collector bound to the view
     * model and the application. Any error ends dictation with a warning instead of propagating.
     * The finally resets the state to IDLE and clears the stored job, also on cancellation, so
     * once this body ends the view model holds no job and shows IDLE.
     */
    private suspend fun collectDictation(): Any? {
        val notes = third as NotesViewModel
        try {
            (first as DictationEngine).dictate(second as DictationRequest)
                .collect(DictationCollector(notes, 6, fourth as WristotleApplication))
        } catch (e: Throwable) {
            Log.w("NotesViewModel", "dictation flow ended exceptionally", e)
        } finally {
            notes.dictationState.value = DictationStatus.IDLE
            notes.dictationJob = null
        }
        return Unit
    }

    /**
     * Gets a usable classifier and runs the function from the fourth slot on it, returning that
     * function's result. The current classifier is reused unless it is missing or destroyed, in
     * which case a new one is made. Both creation and the work have time limits, and a null result
     * means either no classifier or a timeout.
     */
    private suspend fun classifyWithTimeout(): Any? {
        val helper = third as TextClassifierHelper
        val lock = helper.lock
        // Only one caller at a time checks or creates the classifier; the finally releases the
        // lock even when creation throws.
        lock.acquire()
        val classifier: TextClassifier?
        try {
            val current = helper.classifier
            classifier = if (current != null && !current.isDestroyed) {
                current
            } else {
                // Creating the classifier is given 300 ms; running out of time gives null.
                runWithTimeout(300L, BackgroundTask(helper, null, 7)) as TextClassifier?
            }
        } finally {
            lock.release(null)
        }
        // Without a classifier, the function in the fourth slot is not run.
        if (classifier == null) {
            return null
        }
        // The work itself gets 200 ms; a timeout returns null, the same as a null result.
        return runWithTimeout(200L, DeferredBlock(classifier, fourth as suspend (Any?) -> Any?, null, 14))
    }

    /**
     * Builds a context that keeps the scope's interceptor and adds a TransactionElement for it
     * plus a thread-local transaction id for the database. It runs the fourth-slot block there,
     * then resumes the third-slot continuation with the result. The id is the identity hash of the
     * new element, so each call carries its own marker. A scope without an interceptor makes the
     * !! throw.
     */
    private suspend fun runInTransaction(scope: CoroutineScope): Any? {
        val interceptor = scope.coroutineContext[ContextKeys.interceptor]!! as ContinuationInterceptor
        val database = second as Database
        val transactionElement = TransactionElement(interceptor)
        val transactionId = ThreadLocalValue(System.identityHashCode(transactionElement), database.transactionIds)
        val context = interceptor + transactionElement + transactionId
        // If the block throws, the continuation is not resumed and the exception propagates out of
        // this task.
        val result = withContext(context, fourth as DeferredBlock)
        (third as Continuation<Any?>).resume(result)
        return Unit
    }

    /**
     * Asks the text classifier for a better selection of the current range. When the suggestion
     * differs and the text has not changed meanwhile, it replaces the selection. Without a
     * classifier helper nothing is requested and nothing changes.
     */
    private suspend fun suggestSelection(): Any? {
        val rangeRef = third as Ref.ObjectRef<Any?>
        val textRef = second as Ref.ObjectRef<Any?>
        val selectableId = fourth as Ref.LongRef
        val controller = first as SelectionController
        val registry = controller.registry
        val helper = controller.classifierHelper
        val suggested: PackedRange? = if (helper == null) {
            null
        } else {
            val text = textRef.element as CharSequence
            val range = (rangeRef.element as PackedRange).packed
            // Empty text or a collapsed range (start equal to end) skips the classifier entirely.
            val result = if (text.length == 0 || PackedRange.isCollapsed(range)) {
                null
            } else {
                // Runs task 16 on the helper's context; task 16 gets or creates the classifier
                // under its lock and applies the suggestion task within its timeouts, and any
                // timeout yields null here.
                withContext(helper.context, WatchTaskCoroutine(helper, SuggestSelectionTask(range, null, helper, text), 16))
            }
            result as PackedRange?
        }
        if (suggested != null) {
            val packed = suggested.packed
            // A suggestion equal to the current range changes nothing, so no selection or callback
            // follows.
            if (!PackedRange.matches(packed, rangeRef.element)) {
                // The selectable must still exist and hold the very same text object, compared by
                // identity; if not, the text changed while the classifier ran, and the suggestion
                // is dropped.
                val selectable = registry.selectables.get(selectableId.element) as Selectable?
                if (selectable != null && selectable.text() === textRef.element) {
                    val layout = selectable.layoutSource.current() as TextLayoutResult?
                    if (layout != null) {
                        // The packed range holds the start in the high 32 bits and the end in the low 32 bits.
                        val start = (packed shr 32).toInt()
                        // Packed 0x0000000200000007 gives start 2 and end 7.
                        val end = (packed and 0xffffffffL).toInt()
                        val id = selectableId.element
                        // Both anchors carry the same selectable id, each direction comes from the
                        // bidi run at its offset, and handlesCrossed is false.
                        val selection = Selection(
                            SelectionAnchor(resolveDirection(layout, start), start, selectableId.element),
                            SelectionAnchor(resolveDirection(layout, end), end, id),
                            false,
                        )
                        // A fresh map holding only this selection replaces the whole selection
                        // state, dropping selections in any other selectable.
                        val selections = SelectionMap()
                        selections.put(id, selection)
                        registry.selectionState.value = selections
                        controller.onSelectionChange.invoke(selection)
                        // The pending selection is cleared only after the state and the callback
                        // have been updated.
                        controller.pendingSelection = null
                    }
                }
            }
        }
        return Unit
    }

    /**
     * Makes this the one active session in the shared slot. It builds the session value from the
     * scope, swaps itself into the slot, cancels the previous session's job and waits for it to
     * finish, and only then runs the work on its value. The older session's work and finally
     * blocks are done before this one's work starts.
     */
    private suspend fun runExclusiveSession(scope: CoroutineScope): Any? {
        val current = third as AtomicReference<ActiveSession?>
        val session = ActiveSession(jobOf(scope.coroutineContext), (second as (Any?) -> Any?).invoke(scope))
        // getAndSet publishes this session before the older one is cancelled, so a third caller
        // would cancel this session, not the older one.
        val previous = current.getAndSet(session)
        if (previous != null) {
            cancelAndAwait(previous.job)
        }
        // In the finally, compareAndSet clears the slot when it still holds this session. If a
        // newer session already replaced it, get no longer returns this one, the loop stops, and
        // the newer session stays.
        try {
            return (fourth as suspend (Any?) -> Any?).invoke(session.value)
        } finally {
            // Clear the slot only while it still holds this session.
            while (!current.compareAndSet(session, null) && current.get() === session) {
            }
        }
    }

    /**
     * Runs the gesture loop for each gesture on the pointer input scope; the press tracker built
     * here is shared by all gestures of this call.
     */
    private suspend fun detectGestures(scope: CoroutineScope): Any? {
        val pointerScope = third as PointerInputScope
        runGestureLoop(
            pointerScope,
            GestureLoop(
                scope,
                fourth as suspend (Any?, Any?) -> Any?,
                second as (Any?) -> Any?,
                PressTracker(pointerScope),
                null,
            ),
        )
        return Unit
    }

    /**
     * Registers interest in the given tables, syncs the table observer if needed, then turns the
     * tracker's version stream into emissions of changed table names until collection stops. Each
     * table id has a reference count. The first observer of a table (count 0 to 1) marks the
     * tracker as needing a sync, and so does the last one leaving (1 to 0). Two observers of table
     * 3 take its count 0, 1, 2; only the first sets the flag, and on the way down only the
     * second's exit does.
     */
    private suspend fun observeTables(collector: FlowCollector<Any?>): Nothing {
        val tableIds = third as IntArray
        // The !! throws when the map has no change tracker.
        val tracker = (second as TableMap).changeTracker!!
        val refCounter = tracker.observedTables
        val lock = refCounter.lock as ReentrantLock
        lock.lock()
        // Kept local, so the sync below runs only when this call raised a count from 0, not merely
        // because the tracker's flag was already set.
        var needsSync = false
        try {
            for (tableId in tableIds) {
                // Post-increment compares the old count, so only a count that was 0 triggers the
                // sync.
                if ((refCounter.counts as LongArray)[tableId]++ == 0L) {
                    refCounter.needsSync = true
                    needsSync = true
                }
            }
        } finally {
            lock.unlock()
        }
        // The sync runs on the database's query executor, after the lock is released.
        if (needsSync) {
            val context = transactionContextOf(tracker.database, false)
            withContext(context, TriggerSyncTask(tracker, null, 1))
        }
        try {
            val lastVersion = Ref.ObjectRef<Any?>()
            tracker.changeStream.collectChanges(ChangeEmitter(lastVersion, collector, fourth as Array<String>, tableIds))
            // Reaching here means the change stream completed; throwing a CancellationException
            // sends that case through the same release path as cancellation or failure.
            throw CollectionEndedException(0)
        } catch (e: Throwable) {
            val counter = tracker.observedTables
            val counterLock = counter.lock as ReentrantLock
            counterLock.lock()
            try {
                for (tableId in tableIds) {
                    // Post-decrement: a count that was 1 drops to 0, meaning no observer remains
                    // for that table.
                    if ((counter.counts as LongArray)[tableId]-- == 1L) {
                        counter.needsSync = true
                    }
                }
            } finally {
                counterLock.unlock()
            }
            throw e
        }
    }

    /**
     * Sends an empty audio packet with the first flag set, streams the test tone, and reports the
     * outcome in the status state. The outcome reads "tone sent to watch", "tone failed" when the
     * streamer returns false, or "tone error:" with the message or class name. An empty packet
     * with the last flag set goes out in the finally under NonCancellable, so it is sent even if
     * this job is cancelled mid-stream.
     */
    private suspend fun sendTestTone(): Any? {
        val status = fourth as MutableState<Any?>
        val app = third as WristotleApplication
        app.watchClient().sendAudio(ByteArray(0), true, false)
        try {
            val result = runCatching {
                val streamer = ttsStreamerFor(app)
                val tone = TtsStreamer.testTone()
                Log.i("TtsStreamer", "test tone: 440Hz, 3.0s, 24000 bytes")
                streamer.stream(tone, 6144, StreamListener(), true, true) as Boolean
            }
            val error = result.exceptionOrNull()
            if (error == null) {
                status.value = if (result.getOrThrow()) "tone sent to watch" else "tone failed"
            } else {
                val message = error.message
                status.value = "tone error: ".plus(message ?: error.javaClass.simpleName)
            }
        } finally {
            withContext(NonCancellable, ToneCleanup(app, null, 0))
        }
        return Unit
    }

    /**
     * Plays the text from the third slot on the phone itself and writes one status line. A true
     * result from playLocally gives the playing message and false gives "phone playback failed".
     * Any error gives "phone error:" with its message, or its simple class name when the message
     * is null.
     */
    private suspend fun playOnPhone(): Any? {
        val status = fourth as MutableState<Any?>
        val result = runCatching {
            val streamer = ttsStreamerFor(second as WristotleApplication)
            // Read at this moment; a value that is not a String fails the cast inside runCatching
            // and is reported as a phone error.
            val text = (third as MutableState<Any?>).value as String
            streamer.playLocally(text) as Boolean
        }
        val error = result.exceptionOrNull()
        if (error == null) {
            status.value = if (result.getOrThrow()) {
                "phone playing \u2014 clean here = watch path issue if watch crackles"
            } else {
                "phone playback failed"
            }
            return Unit
        }
        val message = error.message
        status.value = "phone error: ".plus(message ?: error.javaClass.simpleName)
        return Unit
    }

    /**
     * Pushes every setting whose value differs from the previous snapshot, one key after another
     * in a fixed order. With no previous snapshot (null) every key is sent, so a first push writes
     * the full set. A failing send is logged inside the helper and the next key is still tried.
     */
    private suspend fun pushWatchSettings(): Any? {
        val config = fourth as TimeParserConfig
        val current = third as WatchSettings
        val previous = second as WatchSettings?
        sendBoolSetting(config, 10000, previous?.setting10000, current.setting10000)
        sendBoolSetting(config, 10008, previous?.setting10008, current.setting10008)
        sendIntSetting(config, 10015, previous?.setting10015, current.setting10015)
        sendIntSetting(config, 10016, previous?.setting10016, current.setting10016)
        sendIntSetting(config, 10017, previous?.setting10017, current.setting10017)
        sendIntSetting(config, 10018, previous?.setting10018, current.setting10018)
        sendIntSetting(config, 10065, previous?.setting10065, current.setting10065)
        sendBoolSetting(config, 10019, previous?.setting10019, current.setting10019)
        sendBoolSetting(config, 10020, previous?.setting10020, current.setting10020)
        sendBoolSetting(config, 10021, previous?.setting10021, current.setting10021)
        sendBoolSetting(config, 10022, previous?.setting10022, current.setting10022)
        sendIntSetting(config, 10031, previous?.setting10031, current.setting10031)
        sendBoolSetting(config, 10032, previous?.setting10032, current.setting10032)
        sendIntSetting(config, 10035, previous?.setting10035, current.setting10035)
        sendBoolSetting(config, 10036, previous?.setting10036, current.setting10036)
        sendIntSetting(config, 10042, previous?.setting10042, current.setting10042)
        sendIntSetting(config, 10043, previous?.setting10043, current.setting10043)
        sendIntSetting(config, 10044, previous?.setting10044, current.setting10044)
        sendBoolSetting(config, 10053, previous?.setting10053, current.setting10053)
        return Unit
    }

    /**
     * The default task for any id not listed. It hands the service, the audio capture, the engine
     * and the platform recognition callback to the service's recognize routine and returns Unit
     * once that call returns.
     */
    private suspend fun recognizeSpeech(): Any? {
        WhisperRecognitionService.recognize(
            first as WhisperRecognitionService,
            second as AudioCapture,
            third as DictationEngine,
            fourth as RecognitionService.Callback,
        )
        return Unit
    }

    // Helpers of the task bodies above: small hand-ons to the library calls that the compiled
    // bodies had inlined, and the slot types of tasks whose values come from library code.

    private interface HostScope

    private interface HostNode

    private interface HostRegistry

    /** Task 0's loop: hands the node to the callback once the host is up. */
    private class HostLoop(
        val scope: HostScope,
        val callback: (Any?) -> Any?,
        val node: HostNode,
        val registry: HostRegistry,
        completion: Continuation<*>?,
        kind: Int,
    ) : suspend () -> Unit {
        /**
         * Calls the callback once with the node; the scope and registry fields are not read here.
         */
        override suspend fun invoke() {
            callback.invoke(node)
        }
    }

    /** Runs [block], then stays suspended until the caller's job is cancelled. */
    private suspend fun runUntilCancelled(block: suspend () -> Unit): Nothing {
        // If block throws, the exception propagates and awaitCancellation is never reached.
        block()
        // awaitCancellation throws CancellationException once the job is cancelled, the only way
        // this ends after block returns.
        awaitCancellation()
    }

    /**
     * The anchor state task 1 animates: valueState is compared with the target to skip moves that
     * change nothing, and settledValue is read after the animation.
     */
    private interface AnchorState {
        val valueState: State<Any?>

        fun settledValue(): Any?

        suspend fun animateTo(target: Any?, spec: AnimationSpec<Float>)

        companion object {
            // The defaults argument is ignored; the call goes straight to the state's own
            // animateTo.
            suspend fun animateTo(state: AnchorState, target: Any?, spec: AnimationSpec<Float>, defaults: Int) =
                state.animateTo(target, spec)
        }
    }

    /**
     * The side work task 2 keeps ticking while its main work runs.
     */
    private fun interface ProgressTarget {
        suspend fun tick()
    }

    private fun interface ProgressWork {
        suspend fun invoke(): Any?
    }

    /** Task 2's ticker: ticks the target until it is cancelled. */
    private class ProgressTicker(val target: ProgressTarget, completion: Continuation<*>?, kind: Int) :
        suspend (CoroutineScope) -> Unit {
        /**
         * Loops while the launched coroutine is active, so the cancel in task 2's finally ends it
         * at the next check or at a cancellable suspension inside tick.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            while (scope.isActive) {
                target.tick()
            }
        }
    }

    /** A background body of [ProbeCoroutine] (kind 2 lists the writable calendars, kind 7 makes a text classifier). */
    private class BackgroundTask(val target: Any?, completion: Continuation<*>?, val kind: Int) :
        suspend (CoroutineScope) -> Any? {
        /**
         * Passes the current continuation straight to ProbeCoroutine, so its result or its
         * suspension becomes this call's; the completion argument is not used.
         */
        override suspend fun invoke(scope: CoroutineScope): Any? =
            suspendCoroutineUninterceptedOrReturn { continuation ->
                ProbeCoroutine(target, null, kind).invoke(scope, continuation)
            }
    }

    /**
     * Lets task 6 call the handler through a static-style helper that just forwards to the
     * instance method.
     */
    private interface ScrollCaptureHandler {
        suspend fun captureImage(session: ScrollCaptureSession, bounds: IntRect): IntRect

        companion object {
            suspend fun captureImage(handler: ScrollCaptureHandler, session: ScrollCaptureSession, bounds: IntRect) =
                handler.captureImage(session, bounds)
        }
    }

    /**
     * Compose's conversion copies left, top, right and bottom unchanged.
     */
    private fun toAndroidRect(rect: IntRect): Rect = rect.toAndroidRect()

    /**
     * The session state task 8 reads and updates: callContext is replaced by each successful
     * response's context, and needsReconnection is cleared on a 204.
     */
    private interface SseSession {
        var callContext: CoroutineContext
        val reconnectionDelayMillis: Long
        var needsReconnection: Boolean
        val httpClient: SseHttp

        fun request(): HttpRequestBuilder

        companion object {
            fun buildRequest(session: SseSession): HttpRequestBuilder = session.request()
        }
    }

    private interface SseHttp {
        suspend fun execute(request: HttpRequestBuilder): SseCall
    }

    private interface SseCall {
        fun response(): SseResponse
    }

    private interface SseResponse {
        fun status(): HttpStatusCode

        fun contentType(): ContentType?

        fun callContext(): CoroutineContext
    }

    /**
     * HTTP 204 No Content, which clears needsReconnection in task 8 and passes checkSseResponse
     * without further checks.
     */
    private object HttpStatus {
        val NO_RECONNECT = HttpStatusCode.NoContent
    }

    /**
     * Named after Ktor's SSE plugin logger, so its trace output follows that logger's configured
     * level.
     */
    private val sseLogger: Logger = LoggerFactory.getLogger("io.ktor.client.plugins.sse.SSE")

    /**
     * Each trace message is built only after this check, so no strings are built while trace is
     * off.
     */
    private fun isTraceEnabled(logger: Logger): Boolean = logger.isTraceEnabled

    /**
     * Throws the context's cancellation exception when its job is no longer active; a context
     * without a Job always passes.
     */
    private fun ensureActive(context: CoroutineContext) = context.ensureActive()

    /** An SSE response must be 200 (or 204, which ends the stream) with an event-stream body. */
    private fun checkSseResponse(response: SseResponse) {
        val status = response.status()
        if (status == HttpStatus.NO_RECONNECT) {
            return
        }
        // Any status other than 200 and 204, such as 500, ends the attempt with this exception.
        if (status != HttpStatusCode.OK) {
            throw IllegalStateException("Expected status code 200 but was " + status.value)
        }
        val contentType = response.contentType()
        // withoutParameters lets "text/event-stream; charset=utf-8" match, while a missing content
        // type fails.
        if (contentType == null || !contentType.withoutParameters().match(ContentType.Text.EventStream)) {
            throw IllegalStateException("Expected Content-Type text/event-stream but was " + contentType)
        }
    }

    private object FlowSymbols {
        /**
         * A fresh object compared only by identity, so the reset check in task 9 matches only this
         * exact instance.
         */
        val NO_VALUE = Any()
    }

    /**
     * Reached for a command ordinal outside 0 to 2 in task 9.
     */
    private fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    /**
     * Compared by identity in task 10; any other strategy goes through its command flow.
     */
    private object SharingModes {
        val EAGERLY = SharingStarted.Eagerly
        val LAZILY = SharingStarted.Lazily
    }

    /**
     * Carries the strategy into CommandChannelFlow; the completion argument is not stored.
     */
    private class CommandProducer(val strategy: SharingStarted, completion: Continuation<*>?)

    /** The strategy's commands for the subscription counts. */
    private class CommandChannelFlow(
        producer: CommandProducer,
        subscriptions: StateFlow<Int>,
        context: CoroutineContext,
        capacity: Int,
        overflow: BufferOverflow,
    ) : Flow<SharingCommand> by producer.strategy.command(subscriptions)

    /** Kind 2 tests a command for not being START; kind 3 tests a frame scale for being above 0. */
    private class CommandFilter(val kind: Int, completion: Continuation<*>?, arity: Int) : suspend (Any?) -> Boolean {
        /**
         * True for every command except START, so dropWhile keeps skipping until the first START
         * arrives.
         */
        override suspend fun invoke(value: Any?): Boolean = value != SharingCommand.START
    }

    /** The commands from the first START on. */
    private class FilteredFlow(flow: Flow<SharingCommand>, filter: CommandFilter, arity: Int) :
        Flow<SharingCommand> by flow.dropWhile({ filter.invoke(it) })

    /**
     * Drops only consecutive equal values, so START, STOP, START still emits all three.
     */
    private fun <T> distinctValues(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /**
     * collectLatest cancels the action still running for the previous value when a new value
     * arrives.
     */
    private suspend fun <T> collectLatestWith(flow: Flow<T>, action: suspend (Any?) -> Any?) =
        flow.collectLatest { action(it) }

    /**
     * Suspends until the first matching value and returns it; if the flow ends without one, first
     * throws NoSuchElementException.
     */
    private suspend fun <T> firstMatching(flow: Flow<T>, predicate: suspend (Any?) -> Boolean): T =
        flow.first { predicate(it) }

    private class SubscriberCheck(arity: Int, completion: Continuation<*>?) : suspend (Any?) -> Boolean {
        /**
         * A subscription count of 0 fails the check; 1 or more passes.
         */
        override suspend fun invoke(count: Any?): Boolean = (count as Int) > 0
    }

    private class ScaleCheck(arity: Int, completion: Continuation<*>?) : suspend (Any?) -> Boolean {
        /**
         * A scale of 0 means animations are off; any positive scale lets the frame loop resume.
         */
        override suspend fun invoke(scale: Any?): Boolean = (scale as Float) > 0.0f
    }

    /**
     * What task 11 drives each frame, given the frame time in nanoseconds and the state slot.
     */
    private interface AnimationTarget {
        fun onFrame(frameTimeNanos: Long, state: MutableState<Any?>)
    }

    /** One frame of task 11: reads the duration scale, then advances the target unless it is 0. */
    private class FrameCallback(
        val state: MutableState<Any?>,
        val target: AnimationTarget,
        val scale: Ref.FloatRef,
        val scope: CoroutineScope,
        arity: Int,
    ) : (Long) -> Unit {
        override fun invoke(frameTimeNanos: Long) {
            // Stored for the loop to read after the frame, where it decides whether to wait for a
            // non-zero scale.
            scale.element = durationScale(scope)
            if (scale.element != 0.0f) {
                target.onFrame(frameTimeNanos, state)
            }
        }
    }

    /** Reads the scope's animation duration scale (1 without one). */
    private class ScopeReader(arity: Int, val scope: CoroutineScope) : () -> Float {
        override fun invoke(): Float = durationScale(scope)
    }

    /**
     * Context keys the tasks look up: the interceptor for task 17, and the infinite animation
     * policy that task 11 refuses to run under.
     */
    private object ContextKeys {
        val interceptor = ContinuationInterceptor.Key
        val frameGuard = InfiniteAnimationPolicy.Key
    }

    private fun invalidFrameContext(): Nothing =
        throw IllegalStateException("Frame loops cannot run inside an infinite animation policy context")

    /**
     * Task 11 needs a frame clock in its context; without one this throws IllegalStateException
     * before any waiting.
     */
    private fun frameClockOf(context: CoroutineContext): MonotonicFrameClock =
        checkNotNull(context[MonotonicFrameClock]) { "A MonotonicFrameClock is not available in this CoroutineContext." }

    /**
     * withFrameNanos suspends until the next frame and returns the callback's result.
     */
    private suspend fun <R> MonotonicFrameClock.awaitFrame(onFrame: (Long) -> R): R = withFrameNanos(onFrame)

    /**
     * Emits the reader's value when collection starts and again after snapshot state it read
     * changes.
     */
    private fun <T> observeSnapshots(reader: () -> T): Flow<T> = snapshotFlow(reader)

    private interface McpSessionState {
        val servers: List<McpServer>
    }

    private interface ScrubTarget

    /**
     * Duration in nanoseconds; task 14 divides it by 1,000,000 to get milliseconds.
     */
    private interface TimedTrack {
        val durationNanos: State<Long>
    }

    /**
     * The controller for task 14: its fraction is what gets animated, and its mutex serialises
     * track switches.
     */
    private interface ScrubController {
        val currentTarget: State<ScrubTarget?>
        val fraction: MutableFloatState
        val track: TimedTrack?
        val mutex: Mutex

        fun switchTo(track: TimedTrack, target: ScrubTarget)
    }

    /** Switches the controller's track to the target (run under the controller's mutex). */
    private class SwitchTargetTask(
        val track: TimedTrack,
        val controller: ScrubController,
        val target: ScrubTarget,
        completion: Continuation<*>?,
    ) : suspend () -> Unit {
        override suspend fun invoke() {
            controller.switchTo(track, target)
        }
    }

    /**
     * withLock releases the mutex even when block throws.
     */
    private suspend fun runExclusive(mutex: Mutex, block: suspend () -> Unit) = mutex.withLock { block() }

    /**
     * No start delay, and FastOutSlowInEasing when no easing is given; the defaults argument is
     * not used.
     */
    private fun tweenSpec(durationMillis: Int, defaults: Int, easing: Easing?): AnimationSpec<Float> =
        tween(durationMillis, 0, easing ?: FastOutSlowInEasing)

    /**
     * Delegates to Compose's animate, which calls block on each frame with the current value and
     * velocity.
     */
    private suspend fun animateValue(
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float,
        spec: AnimationSpec<Float>,
        block: (Float, Float) -> Unit,
    ) = animate(initialValue, targetValue, initialVelocity, spec, block)

    /** Writes each animated value into the controller's fraction. */
    private class ProgressUpdater(
        val scope: CoroutineScope,
        val controller: ScrubController,
        val target: ScrubTarget,
        arity: Int,
    ) : (Float, Float) -> Unit {
        // The velocity is ignored; only the value is stored.
        override fun invoke(value: Float, velocity: Float) {
            controller.fraction.floatValue = value
        }
    }

    /**
     * The classifier holder for tasks 16 and 18: lock guards the classifier check, and context is
     * where task 18 runs classification.
     */
    private interface TextClassifierHelper {
        val lock: Semaphore
        val classifier: TextClassifier?
        val context: CoroutineContext
    }

    /**
     * release takes an owner argument; task 16 passes null.
     */
    private interface Semaphore {
        suspend fun acquire()

        fun release(owner: Any?)
    }

    /**
     * Returns null if time runs out; a block that returns null gives the same result, so callers
     * cannot tell the two apart.
     */
    private suspend fun runWithTimeout(timeoutMillis: Long, block: suspend (CoroutineScope) -> Any?): Any? =
        withTimeoutOrNull(timeoutMillis) { block(this) }

    /** Kind 14 runs the fourth-slot function on the classifier. */
    private class DeferredBlock(val first: Any?, val second: Any?, completion: Continuation<*>?, val kind: Int) :
        suspend (CoroutineScope) -> Any? {
        /**
         * Invokes the function held in second with the value held in first and returns its result.
         */
        override suspend fun invoke(scope: CoroutineScope): Any? =
            (second as suspend (Any?) -> Any?).invoke(first)
    }

    /**
     * transactionIds is the thread-local that task 17 binds to the running transaction's id.
     */
    private interface Database {
        val transactionIds: ThreadLocal<Int>
    }

    /** Marks a coroutine context as inside a transaction that runs on [interceptor]. */
    private class TransactionElement(val interceptor: ContinuationInterceptor) : CoroutineContext.Element {
        override val key: CoroutineContext.Key<*> get() = Key

        companion object Key : CoroutineContext.Key<TransactionElement>
    }

    /**
     * The thread-local holds value while the coroutine runs on a thread and gets its previous
     * value back when the coroutine leaves that thread.
     */
    private fun ThreadLocalValue(value: Int, threadLocal: ThreadLocal<Int>): CoroutineContext =
        threadLocal.asContextElement(value)

    /**
     * Wraps a packed start and end pair; isCollapsed compares the two halves, so
     * 0x0000000500000005 (5 to 5) is collapsed.
     */
    private class PackedRange(val packed: Long) {
        companion object {
            fun isCollapsed(packed: Long): Boolean = (packed shr 32).toInt() == (packed and 0xffffffffL).toInt()

            /**
             * Only another PackedRange with the same bits matches; null or any other type never
             * does.
             */
            fun matches(packed: Long, other: Any?): Boolean = other is PackedRange && other.packed == packed
        }
    }

    /**
     * Selection state used by task 18: onSelectionChange hears of each applied suggestion, and
     * pendingSelection is cleared afterwards.
     */
    private interface SelectionController {
        val registry: SelectionRegistry
        val classifierHelper: TextClassifierHelper?
        val onSelectionChange: (Any?) -> Any?
        var pendingSelection: Any?
    }

    /**
     * selectables is keyed by selectable id; selectionState holds the current map of selections.
     */
    private interface SelectionRegistry {
        val selectables: Map<Long, Any?>
        val selectionState: MutableState<Any?>
    }

    private interface Selectable {
        val layoutSource: LayoutSource

        /**
         * Compared by identity with the text that was classified, in task 18.
         */
        fun text(): Any?
    }

    /**
     * Yields the current TextLayoutResult, or null when there is none; task 18 skips the update on
     * null.
     */
    private fun interface LayoutSource {
        fun current(): Any?
    }

    private class SuggestSelectionTask(
        val range: Long,
        completion: Continuation<*>?,
        val helper: TextClassifierHelper,
        val text: CharSequence,
    ) : suspend (Any?) -> Any? {
        /** The classifier's suggested range for the text, packed like [PackedRange]. */
        override suspend fun invoke(classifier: Any?): Any? {
            // The request spans the packed range, with the start taken from the high half and the
            // end from the low half.
            val request = TextSelection.Request.Builder(text, (range shr 32).toInt(), (range and 0xffffffffL).toInt()).build()
            // Runs on the helper's context, where task 18 placed this call.
            val selection = (classifier as TextClassifier).suggestSelection(request)
            // Packs the suggestion the same way as the input: start 3 and end 9 give
            // 0x0000000300000009.
            return PackedRange((selection.selectionStartIndex.toLong() shl 32) or selection.selectionEndIndex.toLong())
        }
    }

    /**
     * Direction of the bidi run holding the offset, stored in each selection anchor.
     */
    private fun resolveDirection(layout: TextLayoutResult, offset: Int): ResolvedTextDirection = layout.getBidiRunDirection(offset)

    /** A text selection: its two ends and whether the start handle is after the end one. */
    private data class Selection(val start: SelectionAnchor, val end: SelectionAnchor, val handlesCrossed: Boolean)

    /** One end of a selection: direction of the text there, offset, and the selectable it is in. */
    private data class SelectionAnchor(val direction: ResolvedTextDirection, val offset: Int, val selectableId: Long)

    /**
     * Selections keyed by selectable id.
     */
    private class SelectionMap : HashMap<Long, Selection>()

    /**
     * The owning coroutine's job, cancelled when a newer session takes over, plus the value built
     * for the session.
     */
    private class ActiveSession(val job: Job, val value: Any?)

    /**
     * Throws IllegalStateException if the context has no Job.
     */
    private fun jobOf(context: CoroutineContext): Job = context.job

    /**
     * Cancels the job and suspends until it has completed, including its finally blocks.
     */
    private suspend fun cancelAndAwait(job: Job) = job.cancelAndJoin()

    /**
     * awaitEachGesture runs the block once per gesture and starts the next only after all pointers
     * are up.
     */
    private suspend fun runGestureLoop(pointerScope: PointerInputScope, loop: GestureLoop) =
        pointerScope.awaitEachGesture { with(loop) { runGesture() } }

    /** Tracks whether a press is still down, for the press handler. */
    private class PressTracker(val pointerScope: PointerInputScope) {
        /**
         * Set true on press and false on release or cancellation; the press handler receives the
         * tracker and can read it.
         */
        var pressed = false
    }

    /** One gesture of task 20: a press goes to the press handler, its release to onGesture. */
    private class GestureLoop(
        val scope: CoroutineScope,
        val onPress: suspend (Any?, Any?) -> Any?,
        val onGesture: (Any?) -> Any?,
        val tracker: PressTracker,
        completion: Continuation<*>?,
    ) {
        /**
         * The down is consumed and the tracker marked pressed before the press handler starts, so
         * the handler first sees pressed true. The handler is launched in the outer scope, so it
         * runs while this loop waits for the release. A cancelled gesture, such as one consumed
         * elsewhere, gives null, so onGesture is skipped, but pressed is still reset.
         */
        suspend fun AwaitPointerEventScope.runGesture() {
            val down = awaitFirstDown()
            down.consume()
            tracker.pressed = true
            scope.launch { onPress.invoke(tracker, down.position) }
            val up = waitForUpOrCancellation()
            tracker.pressed = false
            if (up != null) {
                up.consume()
                onGesture.invoke(up.position)
            }
        }
    }

    /**
     * A dispatcher over the database's query executor; the inTransaction flag is not used.
     */
    private fun transactionContextOf(database: RoomDatabase, inTransaction: Boolean): CoroutineContext =
        database.queryExecutor.asCoroutineDispatcher()

    /** Makes the tracker's Room observer match the tables observed now. */
    private class TriggerSyncTask(val tracker: TableChangeTracker, completion: Continuation<*>?, arity: Int) :
        suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            tracker.syncObserver()
        }
    }

    /**
     * Emits the names of the observed tables whose versions changed since the last emission; the
     * first emission names all of them, as the initial state.
     */
    private class ChangeEmitter(
        val lastVersion: Ref.ObjectRef<Any?>,
        val collector: FlowCollector<Any?>,
        val names: Array<String>,
        val tableIds: IntArray,
    ) : FlowCollector<IntArray> {
        /**
         * Names and tableIds are parallel by position, while version arrays are indexed by table
         * id. With tables 3 and 5 named a and b, the first array emits both names. A later array
         * where only index 5 changed emits just b, and one where neither changed emits nothing.
         */
        override suspend fun emit(value: IntArray) {
            val last = lastVersion.element as IntArray?
            val changed = LinkedHashSet<String>()
            for (i in tableIds.indices) {
                if (last == null || last[tableIds[i]] != value[tableIds[i]]) {
                    changed.add(names[i])
                }
            }
            // A copy is kept, so later changes to the emitted array cannot move the baseline.
            lastVersion.element = value.copyOf()
            if (changed.isNotEmpty()) {
                collector.emit(changed)
            }
        }
    }

    /**
     * Thrown by task 21 when the change stream completes; the arity argument is not used.
     */
    private class CollectionEndedException(arity: Int) : CancellationException("The table flow ended")

    /** Stops the tone stream on the watch. */
    private class ToneCleanup(val app: WristotleApplication, completion: Continuation<*>?, arity: Int) :
        suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            app.watchClient().sendAudio(ByteArray(0), false, true)
        }
    }

    /**
     * Fetches the streamer stored under "tts_streamer" in the application, with a factory that
     * builds one for the app.
     */
    private fun ttsStreamerFor(app: WristotleApplication): TtsStreamer = app.part("tts_streamer") { TtsStreamer(app) }

    /**
     * The sources task 7 picks between, the state it writes, and the DAO whose database it
     * queries.
     */
    private interface AppDetailsViewModel {
        val mediaSource: DetailsSource
        val defaultSource: DetailsSource
        val detailState: MutableState<Any?>
        val historyDao: HistoryDao
    }

    private interface DetailsSource {
        suspend fun fetch(target: String): Any?
    }

    private interface HistoryDao {
        val store: HistoryStore
    }

    private interface HistoryStore {
        val database: RoomDatabase
    }

    private interface CommandEntry {
        val action: String
        val target: String
    }

    /**
     * Published into the detail state by task 7, with the app name and its history rows.
     */
    private data class AppDetailsState(val app: String, val history: List<*>)

    /** A DAO body of [QueryTask] by kind. */
    private class QueryLambda(val kind: Int) : (Any?) -> Any? {
        /**
         * Each call builds a fresh QueryTask of the stored kind and runs it with the session.
         */
        override fun invoke(session: Any?): Any? = QueryTask(null, kind).invoke(session)
    }

    /**
     * Forwards to DbQueries.perform; task 7 calls it read-only and outside a transaction.
     */
    private fun performDatabaseQuery(body: Function1<*, *>, database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): Any? =
        DbQueries.perform<Any?>(body, database, isReadOnly, inTransaction)
}
