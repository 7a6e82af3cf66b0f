/*
 * Produces watch audio and sends it. synthesize returns PCM from a supplied engine, or from the
 * phone's engine through a temporary WAV file. stream slices PCM into chunks that the transport
 * must each ack. openEngine starts a fresh phone engine per call; synthesize shuts it down
 * afterwards, while playLocally leaves it running to speak. The phone paths need the application,
 * which the secondary constructor supplies.
 */
package unnamed

import android.os.Bundle
import android.speech.tts.TextToSpeech
import com.beldazo.wristotle.WristotleApplication
import java.io.File
import kotlin.coroutines.resume
import kotlin.math.PI
import kotlin.math.sin
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Text-to-speech audio for the watch: streams PCM (signed 8-bit mono, 8 kHz) to the watch in
 * chunks over [transport], and plays a text on the phone's own speech engine. [engine], when
 * given, synthesizes in place of the phone's engine.
 */
class TtsStreamer(private val phone: WristotleApplication?, private val transport: PebbleTransport, private val engine: TtsEngine?) {
    constructor(app: WristotleApplication) : this(app, app.transport, null)

    /**
     * Throws IllegalStateException when built without an application, and only the phone-engine
     * paths read it.
     */
    private val app: WristotleApplication get() = checkNotNull(phone) { "no phone speech engine" }

    /** Told of each chunk sent. */
    open class StreamListener {
        open fun onChunk(sentBytes: Int, totalBytes: Int) {}
    }

    /**
     * Sends [pcm] to the watch in chunks of [chunkSize] bytes. [first] marks the first chunk as
     * the start of an utterance and [last] the final chunk as its end. True when every chunk was
     * acked; the stream stops at the first chunk that was not.
     */
    suspend fun stream(pcm: ByteArray, chunkSize: Int, listener: StreamListener, first: Boolean, last: Boolean): Boolean {
        var offset = 0
        // do-while sends one chunk even when pcm is empty, so an empty buffer still carries the
        // first and last flags.
        do {
            val end = minOf(offset + chunkSize, pcm.size)
            val chunk = pcm.copyOfRange(offset, end)
            // Example: 2500 bytes in chunks of 1000 send 0 to 1000 flagged first, then 1000 to
            // 2000, then 2000 to 2500 flagged last.
            if (!transport.sendAudio(chunk, first && offset == 0, last && end == pcm.size)) {
                return false
            }
            offset = end
            // The listener gets the running count after each acked chunk: 1000, 2000, then 2500 of
            // 2500.
            listener.onChunk(offset, pcm.size)
        } while (offset < pcm.size)
        return true
    }

    /** Sends one sentence's [pcm] to the watch in chunks of [chunkSize] bytes, as [stream]. */
    suspend fun sendPcm(pcm: ByteArray, chunkSize: Int, sink: WatchSink, first: Boolean, last: Boolean): Boolean =
        stream(pcm, chunkSize, sink, first, last)

    /**
     * Synthesizes [text] with the phone's speech engine into a WAV file and turns it into watch
     * PCM (DecodeUtils.parseWav, then convertPcmToBytes).
     */
    suspend fun synthesize(text: String): SynthResult {
        // A supplied engine takes over entirely; no phone engine or file is touched.
        this.engine?.let { return it.synthesize(text) }
        val (engine, ready) = openEngine()
        val tts = engine ?: return SynthResult(null, "tts engine unavailable")
        val file = File.createTempFile("tts", ".wav", app.cacheDir)
        try {
            if (!ready) return SynthResult(null, "tts engine init failed")
            // SpeechListener resumes with 0 when the file is written, else with the error code.
            val status = suspendCancellableCoroutine<Any?> { continuation ->
                tts.setOnUtteranceProgressListener(SpeechListener(continuation))
                if (tts.synthesizeToFile(text, Bundle(), file, "tts_stream") != TextToSpeech.SUCCESS) {
                    // A failed start resumes with -1, so the suspension ends without waiting for a
                    // listener callback.
                    continuation.resume(-1)
                }
            }
            // Any non-zero status, including -1, gives an error that names it.
            if (status != 0) return SynthResult(null, "tts synth failed ($status)")
            val wav = DecodeUtils.parseWav(file.readBytes()) ?: return SynthResult(null, "tts output is no wav")
            return SynthResult(DecodeUtils.convertPcmToBytes(wav.first as ShortArray, wav.second as Int), null)
        } finally {
            // Runs on every path once an engine exists, so each call releases the engine it opened
            // and deletes its file.
            tts.shutdown()
            file.delete()
        }
    }

    /** Speaks [text] on the phone; true when the engine started and took the text. */
    suspend fun playLocally(text: String): Boolean {
        val (engine, ready) = openEngine()
        val tts = engine ?: return false
        if (!ready) {
            tts.shutdown()
            return false
        }
        // No shutdown here, since the engine must stay alive to play the queued utterance.
        return tts.speak(text, TextToSpeech.QUEUE_FLUSH, Bundle(), "tts_test") == TextToSpeech.SUCCESS
    }

    /**
     * Starts the phone's speech engine (LocalTtsInitListener, which falls back once to the system
     * default); the engine (null if none started) and whether it is ready.
     */
    private suspend fun openEngine(): Pair<TextToSpeech?, Boolean> {
        val engines = arrayOfNulls<TextToSpeech>(1)
        val engine = suspendCancellableCoroutine { continuation ->
            LocalTtsInitListener(engines, Resumer(continuation), DataInitializer(), null, ListCodec(app, 0)).start(app)
        }
        return engine to (engine != null)
    }

    companion object {
        const val SAMPLE_RATE = 8000

        /** A 440 Hz sine of 3 s at half scale: 24000 samples. */
        @JvmStatic
        fun testTone(): ByteArray {
            val samples = SAMPLE_RATE * 3
            // Each sample is sin times 63, about half the signed 8-bit range, truncated to a byte.
            // At 8000 samples per second, 440 Hz repeats about every 18.2 samples.
            return ByteArray(samples) { i -> (sin(2.0 * PI * 440.0 * i / SAMPLE_RATE) * 63.0).toInt().toByte() }
        }
    }
}
