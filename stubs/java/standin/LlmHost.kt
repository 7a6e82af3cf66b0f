// Stand-in for the Ask Agent's language model (no model can be had here): an HTTP server on 127.0.0.1 with an
// OpenAI-compatible chat completions endpoint. It answers every request with a plain text naming the last
// user message ("Stand-in answer to "…""), calls no tools, and, when made with a key, refuses any other
// bearer key with 401 as the service does. `pointAppAt` chooses the OpenAI-compatible provider in the Ask
// Agent settings and sets its endpoint to this host.
package standin

import com.sun.net.httpserver.HttpExchange
import org.json.JSONArray
import org.json.JSONObject
import unnamed.AskAgentSettingsStore
import unnamed.LlmProvider

class LlmHost(private val apiKey: String?) : LocalHost() {
    val url: String get() = "$origin/v1"

    /** Makes the Ask Agent ask this host, as its settings screen would. */
    fun pointAppAt(settings: AskAgentSettingsStore) {
        settings.setProvider(LlmProvider.OPENAI_COMPATIBLE)
        settings.save("openai_endpoint", url, settings.openAiEndpoint)
    }

    override fun serve(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST" || exchange.requestURI.path != "/v1/chat/completions") {
            return exchange.sendJson(404, JSONObject().put("error", JSONObject().put("message", "not found")))
        }
        if (apiKey != null && exchange.requestHeaders.getFirst("Authorization") != "Bearer $apiKey") {
            return exchange.sendJson(401, JSONObject().put("error", JSONObject().put("message", "Incorrect API key")))
        }
        val request = JSONObject(exchange.requestBody.readBytes().decodeToString())
        val messages = request.optJSONArray("messages") ?: JSONArray()
        val question = (messages.length() - 1 downTo 0).map { messages.getJSONObject(it) }
            .firstOrNull { it.optString("role") == "user" }?.optString("content")
            ?: return exchange.sendJson(400, JSONObject().put("error", JSONObject().put("message", "no user message")))
        val answer = JSONObject().put("role", "assistant").put("content", "Stand-in answer to \"$question\"")
        exchange.sendJson(200, JSONObject()
            .put("object", "chat.completion")
            .put("model", request.optString("model"))
            .put("choices", JSONArray().put(JSONObject().put("index", 0).put("message", answer).put("finish_reason", "stop"))))
    }
}
