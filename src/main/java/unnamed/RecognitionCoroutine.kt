/*
 * Runs one of four suspendable jobs from values captured at construction. The jobs are tracking
 * with a listener, HTTP transcription of captured audio, spoken replies sent to a Pebble watch,
 * and applying a resolved text selection to an editor. Each secondary constructor fixes the kind
 * code and packs its arguments into the shared slots. invoke casts the slots back according to
 * that code and calls the matching run method with its receiver. Transcription reports its outcome
 * by emitting status, error or result objects to the receiver collector.
 */
package unnamed

import com.beldazo.wristotle.service.PebbleListenerService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CancellationException
import unnamed.AudioCapture as AudioSource
import unnamed.ErrorResult as RecognitionError
import unnamed.Transcript as RecognitionResult
import unnamed.ClassificationResult as DispatchEvent
import unnamed.ReplyPayload as SpeechRequest

/**
 * Holds the captured values of one of four coroutine bodies; [kind] selects which body [invoke] runs.
 */
class RecognitionCoroutine private constructor(
    private val kind: Int,
    private var firstArg: Any?,
    private var secondArg: Any?,
    private var thirdArg: Any?,
    private var startTime: Long,
    private var source: Any?,
    private var target: Any?
) {
    /**
     * Kind 3. The selection lands in thirdArg, which runWatchTask reads directly instead of taking
     * it as a parameter.
     */
    constructor(
        callback: SelectionResolver,
        command: String,
        frame: Long,
        selection: TextSelection,
        widget: EditorState,
        layout: OffsetMap
    ) : this(3, callback, command, selection, frame, layout, widget)

    /**
     * Kind 2. The service goes in target, the request in source and the event in thirdArg.
     */
    constructor(
        alarm: DispatchEvent,
        service: PebbleListenerService,
        startTime: Long,
        values: SpeechRequest
    ) : this(2, null, null, alarm, startTime, values, service)

    constructor(recognizer: HttpRecognizer, audio: AudioSource) :
        this(1, null, null, null, 0, audio, recognizer)

    /**
     * Kind 0. The tracker goes in secondArg, the host in thirdArg and the anchor in target.
     */
    constructor(
        tracker: Tracker,
        host: TrackHost,
        anchor: TrackTarget,
        start: Long,
        listener: TrackListener
    ) : this(0, null, tracker, host, start, listener, anchor)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(receiver: Any?) {
        // The else branch handles kind 3. A receiver of the wrong type makes its cast throw.
        when (kind) {
            0 -> runAgentAnswer(
                secondArg as Tracker,
                thirdArg as TrackHost,
                target as TrackTarget,
                startTime,
                source as TrackListener,
                receiver as TrackScope
            )
            1 -> runTranscription(target as HttpRecognizer, source as AudioSource, receiver as FlowCollector<Any?>)
            2 -> runPebbleTts(target as PebbleListenerService, thirdArg as DispatchEvent, source as SpeechRequest)
            else -> runWatchTask(
                firstArg as SelectionResolver,
                secondArg as String,
                startTime,
                source as OffsetMap,
                target as EditorState
            )
        }
    }

    /**
     * Buffers every audio chunk while counting samples, wraps them in an in-memory WAV file,
     * uploads it on the IO dispatcher and emits either a transcript or a coded error.
     */
    suspend fun runTranscription(recognizer: HttpRecognizer, audio: AudioSource, collector: FlowCollector<Any?>) {
        val audioBuf = ArrayList<Any?>()
        val total = SampleCounter()
        val shift = CollectorState()
        recognizer.stopRequested = false

        try {
            audio.audioFrames().collect(AudioChunkCollector(shift, collector, audioBuf, total, 1))
        } catch (e: CancellationException) {
            AppLog.info("HttpRecognizer", "cancelled while reading audio")
            throw e
        } catch (t: Throwable) {
            AppLog.error("HttpRecognizer", "audio source failed after ${total.count} samples", t)
            collector.emit(RecognitionError(3, "audio source failed: ${t.message}"))
            return
        }

        // With zero samples, no request is made and code 6 is emitted.
        if (total.count == 0) {
            collector.emit(RecognitionError(6, "no audio received"))
            return
        }

        collector.emit(RecognitionProcessing)

        val samples = PcmUtils.joinChunks(total.count, audioBuf)
        val sr = audio.sampleRate()
        // 44-byte RIFF/WAVE header for mono 16-bit PCM, followed by the samples
        val wavLen = 44 + samples.size * 2
        val buf = ByteBuffer.allocate(wavLen).order(ByteOrder.LITTLE_ENDIAN)
        val charset = Charsets.UTF_8
        buf.put("RIFF".toByteArray(charset))
        // The RIFF size counts everything after its own 8-byte prefix: 36 header bytes plus the
        // data.
        buf.putInt(36 + samples.size * 2)
        buf.put("WAVE".toByteArray(charset))
        buf.put("fmt ".toByteArray(charset))
        // Fmt chunk: size 16, format 1 (PCM), 1 channel, sample rate, byte rate sr * 2, block
        // align 2 and 16 bits per sample, matching the mono 16-bit layout.
        buf.putInt(16)
        buf.putShort(1)
        buf.putShort(1)
        buf.putInt(sr)
        buf.putInt(sr * 2)
        buf.putShort(2)
        buf.putShort(16)
        buf.put("data".toByteArray(charset))
        buf.putInt(samples.size * 2)
        for (s in samples) buf.putShort(s)

        val wavBytes = buf.array()
        val wavSize = wavBytes.size
        // Used only for the log line. For example, 24000 samples give 1.5 seconds.
        val audioSec = total.count / 16000.0
        val ingressUrl = recognizer.endpoint
        val modelName = recognizer.model
        AppLog.info("HttpRecognizer", "uploading $wavSize bytes (${audioSec}s) to $ingressUrl (model=$modelName)")
        val t0 = System.currentTimeMillis()

        try {
            val transcript = withContext(Dispatchers.IO, TranscribeCall(recognizer, wavBytes, null, 5))
            val elapsed = System.currentTimeMillis() - t0
            AppLog.info("HttpRecognizer", "transcribed in $elapsed ms: '$transcript'")
            // The transcript is trimmed, normalized and formatted. If the result is blank, code 7
            // is emitted instead of a result.
            val text = TranscriptText.format(TranscriptText.normalize(transcript.trim()))
            if (text.isBlank()) {
                collector.emit(RecognitionError(7, "empty transcript"))
                return
            }
            collector.emit(RecognitionResult(text))
        } catch (e: CancellationException) {
            throw e
        } catch (e: RecognitionException) {
            AppLog.error("HttpRecognizer", "transcription request failed: ${e.message}", null)
            collector.emit(RecognitionError(e.code, e.message))
        } catch (t: Throwable) {
            AppLog.error("HttpRecognizer", "unexpected transcription failure", t)
            collector.emit(RecognitionError(2, t.message ?: "network error"))
        }
    }

    /**
     * Resolution is skipped when the command is empty or the selection is collapsed. Otherwise the
     * resolver runs on its own context.
     */
    suspend fun runWatchTask(
        callback: SelectionResolver,
        command: String,
        frame: Long,
        layout: OffsetMap,
        widget: EditorState
    ) {
        val result = if (command.isEmpty() || TextSelection.isCollapsed(frame)) null else {
            val node = SelectionLookup(frame, null, callback, command)
            withContext(callback.context, ResolverCall(callback, node, null, 16))
        }
        val nid = (result as TextSelection?) ?: return
        // The packed value holds the start in its high 32 bits and the end in its low 32 bits. For
        // example, 0x0000000300000007 maps offsets 3 and 7 through layout.
        val id = nid.packed
        val px = TextSelections.of(layout.map((id shr 32).toInt()), layout.map((id and 0xFFFFFFFFL).toInt()))
        // Nothing is applied when the mapped range equals the selection captured at construction.
        val skip = TextSelection.matches(px, thirdArg as TextSelection)
        // only apply when the text is unchanged and the same offset mapping is still in use
        if (!skip && widget.current().value.text == command && layout === widget.offsetMap) {
            // The editor receives a copy with the new selection through onValueChange, and
            // lastSelection records it.
            val copy = EditorState.withSelection(widget.current().value, px)
            widget.onValueChange.invoke(copy)
            widget.lastSelection = TextSelection(px)
        }
    }

    /**
     * Sends an empty pre-warm frame, picks a speech engine from settings, speaks the reply text
     * and always runs cleanup.
     */
    suspend fun runPebbleTts(service: PebbleListenerService, alarm: DispatchEvent, values: SpeechRequest) {
        AppLog.info("PebbleListenerService", "tts: t+0ms dispatch hook fired (intent=${alarm.intent.name})")

        service.transport.send(ByteArray(0), true, false)

        val elapsed = System.currentTimeMillis() - startTime
        AppLog.info("PebbleListenerService", "tts: t+${elapsed}ms pre-warm sent")

        val transport = service.transport
        val app = service.app
        val mode = app.settings().ttsEngineMode.value
        val systemEngine: TtsEngine = SystemTtsEngine(app)
        val remoteEngine = RemoteTtsEngine(app.settings())

        // Ordinal 0 uses the system engine alone. Ordinal 1 tries the system engine first with
        // remote as fallback, and ordinal 2 reverses that order.
        val engine: TtsEngine = when (mode.ordinal) {
            0 -> systemEngine
            1 -> FallbackTtsEngine(systemEngine, 18, remoteEngine)
            2 -> FallbackTtsEngine(remoteEngine, 18, systemEngine)
            else -> throw NoWhenBranchMatchedException()
        }

        val speaker = WatchSpeaker(transport, engine)
        try {
            // speak() yields an error message, or null when speaking succeeded
            val failure = runCatching { speaker.speak(6144, values.text) }
                .getOrElse { it.message ?: it.javaClass.simpleName }
            // A speak failure is logged, not rethrown.
            if (failure != null) {
                AppLog.error("PebbleListenerService", "tts speak failed: $failure", null)
            }
        } finally {
            // NonCancellable lets the cleanup finish even when this coroutine is being cancelled.
            withContext(NonCancellable, TtsCleanup(service, null, 12))
        }
    }

    suspend fun runAgentAnswer(
        tracker: Tracker,
        host: TrackHost,
        anchor: TrackTarget,
        start: Long,
        listener: TrackListener,
        scope: TrackScope
    ) {
        // The tracker's start state is set before tracking begins. The update handler gets the
        // listener and scope, and the end handler gets the anchor.
        tracker.state = TrackHost.startState(host, anchor, start)
        tracker.track(TrackUpdateHandler(host, tracker, listener, scope), TrackEndHandler(host, tracker, anchor, 8))
    }
}
