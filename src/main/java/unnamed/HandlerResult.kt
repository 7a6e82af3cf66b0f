package unnamed

/** A handler's answer: the reply text, and for a card its type and detail line. */
data class HandlerResult(
    val text: String,
    val card: String? = null,
    val detail: String? = null,
)
