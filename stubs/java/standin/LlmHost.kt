// Stand-in for the Ask Agent's language model (no model can be had here): an HTTP server on 127.0.0.1 with an
// OpenAI-compatible chat completions endpoint. It answers with a plain text naming the last user message
// ("Stand-in answer to "…""). When the question names one of the tools offered (by the part of its name after
// "server__"), it asks for that tool instead, its number arguments taken from the question's numbers in order;
// once the tool results come back, it answers with them. When made with a key, it refuses any other bearer
// key with 401 as the service does. `pointAppAt` chooses the OpenAI-compatible provider in the Ask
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
        val last = messages.optJSONObject(messages.length() - 1)
        val results = (0 until messages.length()).map { messages.getJSONObject(it) }
            .takeLastWhile { it.optString("role") == "tool" }.map { it.optString("content") }
        val call = if (last?.optString("role") == "user") toolCall(question, request.optJSONArray("tools")) else null
        val answer = JSONObject().put("role", "assistant")
        if (call != null) {
            answer.put("content", JSONObject.NULL).put("tool_calls", JSONArray().put(call))
        } else {
            val said = if (results.isEmpty()) "" else ": " + results.joinToString(", ")
            answer.put("content", "Stand-in answer to \"$question\"$said")
        }
        exchange.sendJson(200, JSONObject()
            .put("object", "chat.completion")
            .put("model", request.optString("model"))
            .put("choices", JSONArray().put(JSONObject().put("index", 0).put("message", answer)
                .put("finish_reason", if (call != null) "tool_calls" else "stop"))))
    }

    /** A call of the first tool whose name (after "server__") the question names, or null. */
    private fun toolCall(question: String, tools: JSONArray?): JSONObject? {
        val function = (0 until (tools?.length() ?: 0)).map { tools!!.getJSONObject(it).getJSONObject("function") }
            .firstOrNull { f ->
                val name = f.getString("name").substringAfter("__").replace('_', ' ')
                Regex("\\b${Regex.escape(name)}\\b", RegexOption.IGNORE_CASE).containsMatchIn(question.replace('_', ' '))
            } ?: return null
        val numbers = Regex("-?\\d+(?:\\.\\d+)?").findAll(question).map { it.value.toDouble() }.iterator()
        val properties = function.optJSONObject("parameters")?.optJSONObject("properties") ?: JSONObject()
        val arguments = JSONObject()
        for (key in properties.keys()) {
            val type = properties.optJSONObject(key)?.optString("type")
            if ((type == "number" || type == "integer") && numbers.hasNext()) arguments.put(key, numbers.next())
        }
        return JSONObject().put("id", "call_" + System.nanoTime()).put("type", "function")
            .put("function", JSONObject().put("name", function.getString("name")).put("arguments", arguments.toString()))
    }
}
