// Stand-in for a Home Assistant server (a home's hub can't be had here): an HTTP server on 127.0.0.1 with the
// conversation API the app asks (/api/conversation/process). It keeps an on/off state for each device named
// to it: "turn on|off X" and "switch on|off X" set it, "is X on" reads it; any other sentence gets "Sorry, I
// couldn't understand that". Any bearer token but its own is refused with 401. `pointAppAt` stores its URL
// and token in the app's Home Assistant settings.
package standin

import com.sun.net.httpserver.HttpExchange
import org.json.JSONObject
import unnamed.HomeAssistantSettingsStore

class HomeAssistantHost(private val token: String) : LocalHost() {
    private val devices = HashMap<String, Boolean>()

    val url: String get() = origin

    /** Makes the app ask this host, as its Home Assistant settings screen would. */
    fun pointAppAt(settings: HomeAssistantSettingsStore) {
        settings.setBaseUrl(url)
        settings.setToken(token)
    }

    override fun serve(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST" || exchange.requestURI.path != "/api/conversation/process") {
            return exchange.sendJson(404, JSONObject().put("message", "Not found"))
        }
        if (exchange.requestHeaders.getFirst("Authorization") != "Bearer $token") {
            return exchange.sendJson(401, JSONObject().put("message", "Unauthorized"))
        }
        val request = JSONObject(exchange.requestBody.readBytes().decodeToString())
        val speech = synchronized(devices) { answer(request.optString("text").trim().lowercase().trimEnd('.', '?', '!')) }
        exchange.sendJson(200, JSONObject()
            .put("response", JSONObject()
                .put("speech", JSONObject().put("plain", JSONObject().put("speech", speech)))
                .put("language", request.optString("language", "en")))
            .put("conversation_id", JSONObject.NULL))
    }

    private fun answer(text: String): String {
        Regex("(?:turn|switch) (on|off) (?:the )?(.+)").matchEntire(text)?.let {
            val (state, device) = it.destructured
            devices[device] = state == "on"
            return "Turned $state the $device"
        }
        Regex("is (?:the )?(.+) on").matchEntire(text)?.let {
            val device = it.groupValues[1]
            val on = devices[device] ?: return "Sorry, I am not aware of any device called $device"
            return "The $device is ${if (on) "on" else "off"}"
        }
        return "Sorry, I couldn't understand that"
    }
}
