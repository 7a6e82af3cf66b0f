/*
 * Sealed outcomes of an agent question, so a when over them is exhaustive. LoopResult is also an
 * AgentResult, so a tool-loop outcome can be returned where an agent result is expected.
 * AgentReply reduces any outcome to display text and an ok flag.
 */
package unnamed

/** How a question to the agent ended. */
sealed interface AgentResult {
    data class Success(val text: String) : AgentResult

    /**
     * NoKey and BadKey carry no message; the caller supplies the wording.
     */
    data object NoKey : AgentResult

    data object BadKey : AgentResult

    data class RateLimited(val message: String) : AgentResult

    data class NetworkError(val message: String) : AgentResult

    data class Failure(val message: String) : AgentResult
}

/** How the tool-calling loop ended. */
sealed interface LoopResult : AgentResult {
    data class Answer(val text: String) : LoopResult

    /** The round budget ran out; [text] is the last text the model wrote, if any. */
    data class MaxIterations(val text: String?) : LoopResult

    data class LoopError(val message: String) : LoopResult
}

/** The agent's answer for the watch, and whether it is a real answer rather than an error. */
data class AgentReply(val text: String, val ok: Boolean)
