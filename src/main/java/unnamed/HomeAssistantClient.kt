/*
 * Posts one query, as JSON text and language with a bearer token, to the conversation endpoint on
 * the IO dispatcher under a per-call timeout, and turns each outcome, errors included, into a
 * HomeAssistantResult.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/** Sends a spoken query to Home Assistant's conversation API and returns its spoken answer. */
class HomeAssistantClient(
    private val httpClient: OkHttpClient,
    private val baseUrl: String,
    private val token: String,
    private val language: String,
    private val timeoutMs: Int,
) {
    suspend fun ask(query: String): HomeAssistantResult {
        // Checked before any request is built: a blank URL or token gives NotConfigured with no
        // network call.
        if (baseUrl.isBlank() || token.isBlank()) return HomeAssistantResult.NotConfigured
        val body = JSONObject().put("text", query).put("language", language).toString()
        val request = Request.Builder()
            .url(baseUrl.trimEnd('/') + "/api/conversation/process")
            .header("Authorization", "Bearer $token")
            .post(body.toRequestBody("application/json".toMediaType()))
            .build()
        // newBuilder keeps the base client's pool and settings but bounds the whole call by
        // timeoutMs; a value of 0 means no limit.
        val client = httpClient.newBuilder().callTimeout(timeoutMs.toLong(), TimeUnit.MILLISECONDS).build()
        return withContext(Dispatchers.IO) {
            try {
                client.newCall(request).execute().use { response ->
                    val text = response.body.string()
                    when {
                        // Checked before isSuccessful, so rejected credentials are told apart from
                        // other failures.
                        response.code == 401 || response.code == 403 ->
                            HomeAssistantResult.Unauthorized("HTTP ${response.code}")
                        !response.isSuccessful -> HomeAssistantResult.Failed("HTTP ${response.code}")
                        else -> {
                            // Any missing step in this chain gives an empty string, which then
                            // counts as no answer.
                            val speech = JSONObject(text).optJSONObject("response")?.optJSONObject("speech")
                                ?.optJSONObject("plain")?.optString("speech").orEmpty()
                            if (speech.isBlank()) HomeAssistantResult.Failed("no answer") else HomeAssistantResult.Answer(speech)
                        }
                    }
                }
            } catch (e: IOException) {
                // Connection failures and the call timeout both arrive as IOException and are
                // reported as Unreachable.
                HomeAssistantResult.Unreachable(e.message ?: e.javaClass.simpleName)
            } catch (e: Exception) {
                // A JSONException from a body that is not JSON lands here as Failed; a null
                // message falls back to the exception's class name.
                HomeAssistantResult.Failed(e.message ?: e.javaClass.simpleName)
            }
        }
    }
}
