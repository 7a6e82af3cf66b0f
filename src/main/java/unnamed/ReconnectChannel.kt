/*
 * The transport contract that ReconnectLoop drives. connect opens or resumes a session, open reads
 * one request's events and reports each event id, onError receives failures, and policy sets how
 * retries are spaced and capped.
 */
package unnamed

import io.ktor.client.plugins.sse.ClientSSESession
import io.modelcontextprotocol.kotlin.sdk.types.RequestId

/** The transport side of an SSE session that [ReconnectLoop] keeps open. */
interface ReconnectChannel {
    val policy: ReconnectPolicy

    /** Opens an SSE session, resuming after [lastEventId] when there is one. */
    suspend fun connect(lastEventId: String?): SessionOutcome

    /** Reads [connection]'s events for [requestId], telling [onResumptionToken] each event id. */
    suspend fun open(connection: ClientSSESession, requestId: RequestId, onResumptionToken: Callback<*>): StreamResult

    fun onError(error: Throwable)
}
