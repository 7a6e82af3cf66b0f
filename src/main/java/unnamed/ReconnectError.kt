package unnamed

/** An SSE session that could not be kept open. */
class ReconnectError(message: String) : Exception(message)
