/*
 * Turns a classified utterance into a question and runs answerWithAgent while a thinking indicator
 * runs alongside. A successful exchange is recorded in history. The session sends text back
 * through the transport. history supplies earlier turns before the call and takes the new
 * question-and-reply pair after it.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The Ask Agent intent: sends the spoken question, with the running conversation, to the agent's
 * language model (through the enabled MCP servers' tools when there are any) and answers with its
 * reply. The watch shows the agent's progress while it works.
 */
class AskAgentHandler(
    private val client: AgentClient,
    private val history: AgentHistory,
    private val transport: PebbleTransport,
    private val servers: McpServerSource,
) : Intent2 {
    override val intent: Intent3
        get() = Intent3.AskAgent

    override val key: String
        get() = "ask_agent"

    override suspend operator fun invoke(e: ClassificationResult): Any? {
        // A blank or missing query slot falls back to the whole utterance; both are trimmed.
        val question = (e.slots["query"] as? String)?.trim().orEmpty().ifEmpty { e.text.trim() }
        val settings = client.settings
        val session = AgentSession(settings) { key, text -> transport.sendText(key, text) }
        val turns = history.turnsFor(question)
        val asked = DataHolder<String>().apply { value = question }
        val reply = coroutineScope {
            val thinking = launch { ThinkingIndicatorLambda(session).keepThinking(this) }
            try {
                answerWithAgent(servers.enabled(), session, client, asked, settings.systemPrompt.value, turns)
            } finally {
                // coroutineScope waits for its children, so the indicator job must be cancelled
                // here before the scope can return. This happens on success and on failure.
                thinking.cancel()
            }
        } ?: return null
        // Only ok replies enter history. A failed reply's text is still returned.
        if (reply.ok) history.add(question, reply.text)
        return reply.text
    }
}
