package unnamed

/** How a restore ended. */
sealed interface ImportResult
