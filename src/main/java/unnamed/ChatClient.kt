/*
 * Defines a tool-calling chat contract and its results: a response is either text with the tool
 * calls the model asked for, or an error, and each error can describe itself as text.
 */
package unnamed

/** A chat model that can call tools. */
interface ChatClient {
    /** Sends the conversation so far ([ChatTurn]s) and the tools the model may call. */
    suspend fun chat(messages: List<Any>, tools: List<ToolSpec>): ChatResponse
}

/** What one chat call gave back. */
sealed interface ChatResponse

/** The model's text, and the tool calls it wants made; no calls means [text] is its answer. */
data class TextResponse(val text: String?, val toolCalls: List<ToolCall>) : ChatResponse

/**
 * The failure result; its cause is one of ChatError's five cases.
 */
data class ErrorResponse(val error: ChatError) : ChatResponse

/** Why a chat call failed. */
sealed interface ChatError {
    data object NoKey : ChatError

    data object BadKey : ChatError

    data class RateLimited(val message: String) : ChatError

    data class Network(val message: String) : ChatError

    data class Http(val code: Int, val message: String) : ChatError

    /**
     * The when covers every sealed case, so adding a case will not compile until it gets a text.
     * Cases with a message append it after a period; for example, Http(500, "x") gives "HTTP 500.
     * x".
     */
    fun describe(): String = when (this) {
        NoKey -> "no API key set"
        BadKey -> "API key rejected (401)"
        is RateLimited -> "rate limited. $message"
        is Network -> "network error. $message"
        is Http -> "HTTP $code. $message"
    }
}
