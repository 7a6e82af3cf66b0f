/*
 * Turns a capture into a flow of results and uploads the audio for transcription. recognize wraps
 * RecognitionCoroutine in a cold flow. transcribe posts a multipart form through one OkHttpClient
 * that is kept for the recognizer's whole life.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException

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

    /**
     * Every upload shares this client, so connections are pooled; OkHttp's default timeouts apply.
     */
    private val client = OkHttpClient()

    /**
     * Gives exactly one terminal event: a [Transcript] or an [ErrorResult] (3 audio failure,
     * 6 no audio, 7 empty transcript, 2 network), with [RecognitionProcessing] first once audio
     * has arrived.
     */
    fun recognize(audio: AudioCapture): Flow<DictationResult> = flow {
        // Each collection runs RecognitionCoroutine afresh; the cast lets it emit untyped values,
        // and all of them must be DictationResult for collectors.
        @Suppress("UNCHECKED_CAST")
        RecognitionCoroutine(this@HttpRecognizer, audio).invoke(this as kotlinx.coroutines.flow.FlowCollector<Any?>)
    }

    /**
     * Uploads [wav] and returns the transcript the endpoint answers with. An answer other than
     * success is a [RecognitionException] with SpeechRecognizer's server error (4); a failed
     * connection stays an IOException (network, 2).
     */
    @Throws(IOException::class)
    fun transcribe(wav: ByteArray): String {
        // The form holds the model part, then the file part, which is named audio.wav and typed
        // audio/wav.
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("model", model)
            .addFormDataPart("file", "audio.wav", wav.toRequestBody("audio/wav".toMediaType()))
            .build()
        val request = Request.Builder()
            .url(endpoint.trimEnd('/') + "/audio/transcriptions")
            .post(body)
        // Without a key, no Authorization header is sent at all.
        if (apiKey.isNotEmpty()) {
            request.header("Authorization", "Bearer $apiKey")
        }
        // use closes the response on every path, including when an error is thrown.
        client.newCall(request.build()).execute().use { response ->
            val text = response.body.string()
            // The body is read before the status check, so an error message can carry the server's
            // reply.
            if (!response.isSuccessful) {
                throw RecognitionException(4, "HTTP ${response.code}: $text")
            }
            // A reply without text gives an empty transcript; a reply that is not JSON throws
            // JSONException, not IOException.
            return JSONObject(text).optString("text")
        }
    }
}
