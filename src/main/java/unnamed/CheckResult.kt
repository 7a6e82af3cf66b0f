package unnamed

/** The outcome of a speech-endpoint connection test: a message to show and whether it passed. */
data class CheckResult(val message: String, val ok: Boolean)
