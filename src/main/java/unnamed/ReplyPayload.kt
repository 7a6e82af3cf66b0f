package unnamed

/**
 * What goes back to the watch for one query: the reply text, a short code naming what was done
 * (stored in the history), whether the turn is final, and an optional title and icon.
 */
data class ReplyPayload(
    val text: String,
    val code: String,
    val isFinal: Boolean,
    val title: String?,
    val icon: String?,
)
