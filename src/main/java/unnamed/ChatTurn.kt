/*
 * Models a conversation as a sealed family, so a when over ChatTurn covers every kind of turn. An
 * assistant turn may request ToolCalls, and each answer goes back as a ToolMessage carrying the
 * matching call's id, with isError marking a failed call.
 */
package unnamed

import kotlinx.serialization.json.JsonObject

/** One message of a conversation with the agent's language model. */
sealed interface ChatTurn

data class SystemMessage(val text: String) : ChatTurn

data class UserMessage(val text: String) : ChatTurn

/** The model's turn: its text, and the tools it asked to call. */
data class AssistantMessage(val text: String?, val calls: List<ToolCall> = emptyList()) : ChatTurn

/** The result of one tool call, sent back to the model under the call's id. */
data class ToolMessage(val id: String, val name: String, val content: String, val isError: Boolean) : ChatTurn

/** A tool call the model asked for: the tool's "server__tool" name and its arguments. */
data class ToolCall(val id: String, val name: String, val arguments: JsonObject)
