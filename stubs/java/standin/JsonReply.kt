// Part of the stand-in hosts (WeatherHost, LlmHost, HomeAssistantHost, SportsHost): their JSON answers.
package standin

import com.sun.net.httpserver.HttpExchange

/** Answers the exchange with [status] and [body] (a JSONObject or JSONArray) as JSON. */
internal fun HttpExchange.sendJson(status: Int, body: Any) {
    val bytes = body.toString().toByteArray()
    responseHeaders.add("Content-Type", "application/json")
    sendResponseHeaders(status, bytes.size.toLong())
    responseBody.write(bytes)
}
