package unnamed

import kotlin.time.Duration

/**
 * How a collected SSE stream ended: the last event id to resume from, the retry delay the server
 * asked for, and whether the response arrived (nothing left to resume).
 */
class StreamResult(@JvmField val target: String?, val duration: Duration?, @JvmField val closed: Boolean)
