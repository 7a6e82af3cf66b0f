package unnamed

/** The backup could not be read. */
data class RestoreFailure(val message: String) : RestoreOutcome
