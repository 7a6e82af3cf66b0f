/*
 * dispatch looks for the result's intent among the handlers in list order and checks the handler's
 * key with isEnabled. It then runs the handler and wraps the answer in a ReplyPayload tagged with
 * that key.
 */
package unnamed

/**
 * The intent handlers the listener service dispatches to. The first handler for a result's intent
 * answers it, unless its key is turned off.
 */
class ActionRegistry(
    private val handlers: List<Intent2>,
    private val isEnabled: (String) -> Boolean,
) {
    suspend fun dispatch(result: ClassificationResult): ReplyPayload {
        // Only the first match runs; a later handler with the same intent is never reached.
        val handler = handlers.firstOrNull { it.intent == result.intent }
            ?: return ReplyPayload("Sorry, I can't help with that.", "unhandled", true, null, null)
        if (!isEnabled(handler.key)) {
            return ReplyPayload("That action is turned off in the app.", "disabled", true, null, null)
        }
        val answer = handler.run(result)
            ?: return ReplyPayload("Done.", handler.key, true, null, null)
        return ReplyPayload(
            answer.text,
            handler.key,
            TextHelpers.isFinalReply(answer.text),
            answer.detail,
            answer.card,
        )
    }
}
