package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.coroutines.cancellation.CancellationException

/**
 * Speech recognition over HTTP: the whole capture is uploaded as a 16-bit mono WAV file to the
 * transcription endpoint below [endpoint] (an OpenAI-style base URL: `<endpoint>/audio/transcriptions`,
 * form fields `file` and `model`, bearer [apiKey] when set) and the reply's `text` is the transcript.
 */
class HttpRecognizer(
    @JvmField val endpoint: String,
    @JvmField val apiKey: String,
    @JvmField val model: String,
) {
    /** Set to end the current capture early; cleared when a recognition starts. */
    @Volatile
    @JvmField var stopRequested: Boolean = false

    private val client = OkHttpClient()

    /**
     * Gives exactly one terminal event: a [Transcript] or an [ErrorResult] (3 audio failure,
     * 6 no audio, 7 empty transcript, 2 network), with [RecognitionProcessing] first once audio
     * has arrived.
     */
    fun recognize(audio: AudioCapture): Flow<DictationResult> = flow {
        stopRequested = false
        val chunks = ArrayList<ShortArray>()
        var total = 0
        try {
            audio.audioFrames().collect { chunk ->
                if (!stopRequested) {
                    chunks.add(chunk)
                    total += chunk.size
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            emit(ErrorResult(3, "audio source failed: ${t.message}"))
            return@flow
        }
        if (total == 0) {
            emit(ErrorResult(6, "no audio received"))
            return@flow
        }
        emit(RecognitionProcessing)
        val wav = wavBytes(PcmUtils.joinChunks(total, chunks), audio.sampleRate())
        val text = try {
            withContext(Dispatchers.IO) { transcribe(wav) }.trim()
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            emit(ErrorResult(2, t.message ?: "network error"))
            return@flow
        }
        if (text.isBlank()) {
            emit(ErrorResult(7, "empty transcript"))
        } else {
            emit(Transcript(text, 1.0f))
        }
    }

    /** Uploads [wav] and returns the transcript the endpoint answers with. */
    @Throws(IOException::class)
    fun transcribe(wav: ByteArray): String {
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("model", model)
            .addFormDataPart("file", "audio.wav", wav.toRequestBody("audio/wav".toMediaType()))
            .build()
        val request = Request.Builder()
            .url(endpoint.trimEnd('/') + "/audio/transcriptions")
            .post(body)
        if (apiKey.isNotEmpty()) {
            request.header("Authorization", "Bearer $apiKey")
        }
        client.newCall(request.build()).execute().use { response ->
            val text = response.body.string()
            if (!response.isSuccessful) {
                throw IOException("HTTP ${response.code}: $text")
            }
            return JSONObject(text).optString("text")
        }
    }

    private fun wavBytes(samples: ShortArray, sampleRate: Int): ByteArray {
        // 44-byte RIFF/WAVE header for mono 16-bit PCM, little-endian, then the samples.
        val buf = ByteBuffer.allocate(44 + samples.size * 2).order(ByteOrder.LITTLE_ENDIAN)
        buf.put("RIFF".toByteArray(Charsets.US_ASCII))
        buf.putInt(36 + samples.size * 2)
        buf.put("WAVEfmt ".toByteArray(Charsets.US_ASCII))
        buf.putInt(16)
        buf.putShort(1)
        buf.putShort(1)
        buf.putInt(sampleRate)
        buf.putInt(sampleRate * 2)
        buf.putShort(2)
        buf.putShort(16)
        buf.put("data".toByteArray(Charsets.US_ASCII))
        buf.putInt(samples.size * 2)
        for (s in samples) buf.putShort(s)
        return buf.array()
    }
}
