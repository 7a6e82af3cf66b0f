// Part of the stand-in hosts (ModelHost, WeatherHost, LlmHost, HomeAssistantHost, SportsHost): the HTTP server
// on 127.0.0.1 each of them is, and how they read queries and write JSON answers.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

/** An HTTP server on a free port of 127.0.0.1 that hands every exchange to [serve]. */
abstract class LocalHost : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange -> exchange.use { serve(it) } }
        start()
    }

    /** The server's address, without a trailing slash. */
    protected val origin: String get() = "http://127.0.0.1:${server.address.port}"

    protected abstract fun serve(exchange: HttpExchange)

    override fun close() = server.stop(0)
}

/** The exchange's query parameters, decoded. */
internal fun HttpExchange.queryParameters(): Map<String, String> =
    requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
        it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8")
    }

/** Answers the exchange with [status] and [body] (a JSONObject or JSONArray) as JSON. */
internal fun HttpExchange.sendJson(status: Int, body: Any) {
    val bytes = body.toString().toByteArray()
    responseHeaders.add("Content-Type", "application/json")
    sendResponseHeaders(status, bytes.size.toLong())
    responseBody.write(bytes)
}
