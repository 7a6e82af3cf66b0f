package unnamed

import io.ktor.client.plugins.sse.ClientSSESession

/** What one attempt to open an SSE session gave. */
sealed interface SessionOutcome

/** The server accepted; [connection] streams its events. */
class SessionOpened(@JvmField val connection: ClientSSESession) : SessionOutcome

/** The server refused for good; no retry. */
object SessionFailed : SessionOutcome

/** The attempt failed in a way worth retrying. */
object SessionRetry : SessionOutcome
