/*
 * Gives the event loop what it shares: one deferred endpoint, two lazily computed URL parts, a
 * sink for updates and a callback for errors.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * What the event loop of an MCP client over SSE (StateEmitter case 9) uses: the endpoint to post
 * to, once the server names it, and the URL parts a relative endpoint is resolved against.
 */
interface SseClient {
    /**
     * Awaiting it suspends until the server names the endpoint; a CompletableDeferred takes only
     * its first completion.
     */
    val endpoint: CompletableDeferred<String>
    val origin: Lazy<String>
    val basePath: Lazy<String>
    val updates: UpdateSink
    val onError: (Throwable) -> Unit

    suspend fun handleMessage(data: String)
}

/** A client update: [kind] 1, connected to [endpoint]. */
data class Update(val endpoint: String, val kind: Int)

fun interface UpdateSink {
    fun post(update: Update)
}
