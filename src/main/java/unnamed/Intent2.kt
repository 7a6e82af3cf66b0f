/*
 * Implementers supply intent, key and invoke; run turns invoke's answer into a HandlerResult or
 * null.
 */
package unnamed

/** A voice intent handler: the intent it serves, its key, and what it does with a query. */
interface Intent2 {
    val intent: Intent3
    val key: String
    val description: String?
        get() = null

    /** Runs the intent; the answer is a reply text or a [HandlerResult]. */
    suspend operator fun invoke(e: ClassificationResult): Any?

    suspend fun run(e: ClassificationResult): HandlerResult? =
        when (val answer = invoke(e)) {
            // null stays null, a HandlerResult passes through, and anything else becomes a
            // HandlerResult of its string, so 42 gives HandlerResult("42").
            null -> null
            is HandlerResult -> answer
            else -> HandlerResult(answer.toString())
        }
}
