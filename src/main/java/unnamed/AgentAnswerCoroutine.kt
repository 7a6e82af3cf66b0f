/*
 * Turns a prompt into an AgentReply in one of two ways: a single direct ask, or a tool-using
 * AgentLoop over the given MCP servers. The direct ask is taken only when the server list is empty
 * and the session's provider setting does not enable the loop. Its result is mapped through
 * replyFor. Otherwise each server becomes a McpServerConfig, and a ThinkingIndicatorLambda built
 * on the session receives the loop's progress. The loop's outcome is then mapped to a reply.
 * Unknown result variants call Assertions.unreachable and return null.
 */
package unnamed

/**
 * Only Success produces ok=true; every failure variant becomes readable text with ok=false, and
 * RateLimited, NetworkError and Failure append their own message.
 */
private fun replyFor(result: AgentResult): AgentReply? = when (result) {
    is AgentResult.Success -> AgentReply(result.text, true)
    is AgentResult.NoKey -> AgentReply("No agent key set.\nSettings → ✨ Ask Agent → paste your API key.", false)
    is AgentResult.BadKey -> AgentReply("Agent: bad API key.\nAPI key rejected (401)", false)
    is AgentResult.RateLimited -> AgentReply("Agent: rate limited.\n" + result.message, false)
    is AgentResult.NetworkError -> AgentReply("Agent: network error.\n" + result.message, false)
    is AgentResult.Failure -> AgentReply("Agent: " + result.message, false)
    else -> { Assertions.unreachable(); null }
}

suspend fun answerWithAgent(
    messages: kotlin.collections.List<McpServer>,
    viewModel: AgentSession,
    agentClient: AgentClient,
    keyHolder: DataHolder<String>,
    prompt: String,
    history: kotlin.collections.List<Any?>,
): AgentReply? {
    // A non-empty server list always goes to the loop, whatever the provider setting.
    if (messages.isEmpty()) {
        val state = viewModel.state
        // Only the first phase can route a server-less request through the agent loop.
        val useAgentLoop = when (state.provider.value.ordinal) {
            0 -> state.anthropicWebSearch.value
            1 -> false
            else -> { Assertions.unreachable(); return null }
        }
        if (!useAgentLoop) {
            val result = agentClient.ask(keyHolder.value, prompt, history as kotlin.collections.List<ChatTurn>)
            return replyFor(result)
        }
    }

    val toolMapper = ToolMapper(12)
    val loop = AgentLoop(agentClient, toolMapper)
    // Copies the name, url, authHeader and streamable fields of each server one-to-one.
    val servers = messages.map { server ->
        McpServerConfig(server.name, server.url, server.authHeader, server.streamable)
    }

    val thinking = ThinkingIndicatorLambda(viewModel)
    val loopResult = loop.runAgent(
        question = keyHolder.value,
        model = prompt,
        servers = servers,
        history = history as kotlin.collections.List<ChatTurn>,
        uq = thinking
    )

    return when (loopResult) {
        is LoopResult.Answer -> AgentReply(text = loopResult.text, ok = true)
        is LoopResult.MaxIterations -> AgentReply(
            text = loopResult.text ?: "Agent: hit max iterations with no answer.",
            ok = loopResult.text != null
        )
        is LoopResult.LoopError -> AgentReply("Agent: " + loopResult.message, false)
        else -> { Assertions.unreachable(); null }
    }
}
