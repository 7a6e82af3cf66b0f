/*
 * Sends text to a configured HTTP speech endpoint and turns the WAV reply into PCM bytes.
 * synthesize reads the current settings on every call, builds a JSON body and an optional bearer
 * header, and runs the OkHttp call. Network, HTTP-status and parse problems come back as a
 * SynthResult with null audio and a message rather than as a thrown IOException.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * The HTTP speech service of the TTS settings (an OpenAI-style base URL:
 * `<base>/audio/speech` with model, voice and input, answered with a WAV file).
 */
class RemoteTtsEngine(private val settings: TtsProviderSettingsStore) : TtsEngine {
    /**
     * One client per engine, so its connection pool is reused across calls.
     */
    private val client = OkHttpClient()

    /**
     * Runs on Dispatchers.IO because execute() blocks the thread until the response arrives.
     */
    override suspend fun synthesize(text: String): SynthResult = withContext(Dispatchers.IO) {
        val baseUrl = settings.httpBaseUrl.value
        // A blank base URL, whether empty or spaces only, stops here before any request is built.
        if (baseUrl.isBlank()) return@withContext SynthResult(null, "no tts server set")
        val body = JSONObject()
            .put("model", settings.httpModel.value)
            .put("voice", settings.httpVoice.value)
            .put("input", text)
            .put("response_format", "wav")
            .toString()
        // Trailing slashes are trimmed first, so a base ending in /v1/ yields .../v1/audio/speech
        // rather than a double slash.
        val url = (baseUrl.trimEnd('/') + "/audio/speech").toHttpUrlOrNull()
            ?: return@withContext SynthResult(null, "tts server address is not a valid url")
        val request = Request.Builder()
            .url(url)
            .post(body.toRequestBody("application/json".toMediaType()))
        val apiKey = settings.httpApiKey.value
        // An empty key sends no Authorization header at all.
        if (apiKey.isNotEmpty()) {
            request.header("Authorization", "Bearer $apiKey")
        }
        try {
            // use closes the response on every path, including the early returns inside the block.
            client.newCall(request.build()).execute().use { response ->
                if (!response.isSuccessful) return@withContext SynthResult(null, "tts server: HTTP ${response.code}")
                val wav = DecodeUtils.parseWav(response.body.bytes())
                    ?: return@withContext SynthResult(null, "tts server answered no wav")
                // parseWav's pair is taken as samples and an Int, both cast unchecked, and handed
                // to convertPcmToBytes.
                SynthResult(DecodeUtils.convertPcmToBytes(wav.first as ShortArray, wav.second as Int), null)
            }
        } catch (e: java.io.IOException) {
            SynthResult(null, "tts server unreachable: ${e.message}")
        }
    }
}
