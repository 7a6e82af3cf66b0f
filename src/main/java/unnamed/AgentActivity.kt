package unnamed

/** What the agent is doing, as shown on the watch while it works. */
sealed interface AgentActivity

/** A chat round with the model has started (rounds count from 1). */
data class RoundProgress(val round: Int) : AgentActivity

/** A tool, named "server__tool", is being called. */
data class ToolCallStart(val name: String) : AgentActivity

/** A tool call has finished, well or not. */
data class ToolProgress(val name: String, val ok: Boolean) : AgentActivity
