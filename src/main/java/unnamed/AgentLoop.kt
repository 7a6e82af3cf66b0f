package unnamed

import kotlinx.coroutines.coroutineScope

class AgentLoop(val chatClient: ChatClient, val toolMapper: Function1<Any?, Any>) {

	/**
	 * Lists the tools of every server in the batch and keeps those whose server is one of
	 * [servers], tagged with that server's name.
	 */
	suspend fun selectTools(batch: ToolBatch, servers: List<McpServerConfig>): List<ToolSpec> {

		val resultTools = coroutineScope {
			ListToolsBlock(batch).await()
		}

		val actualResult = ArrayList<ToolSpec>()

		// Tools whose server is not listed in servers are dropped.
		resultTools.forEach { (name, description, paramsJson, callTool) ->

			val current = servers.firstOrNull { it.name == name }

			val actualTool = if(current == null){
				null
			} else {
				ToolSpec(current.name,description,paramsJson,callTool)
			}

			if(actualTool != null) {
				actualResult.add(actualTool)
			}
		}
		
		return actualResult
	}




	suspend fun runAgent(question: String, model: String?, servers: List<McpServerConfig>, history: List<Any>, uq: ThinkingIndicatorLambda): AgentResult {

		val resultMapper = servers.map { toolMapper.invoke(it) }
		val batch = ToolBatch(resultMapper)

		val result: AgentResult
		try {
			batch.connect()
			val selected = selectTools(batch, servers)
			if (selected.isEmpty()) {
				Log2.warn("AgentLoop", "no tools across ${servers.size} servers; falling back to text-only", null)
			}
			// The batch is closed after both success and failure.
			result = runToolCalls(question, model, history, batch, selected, uq)
		} catch (e: Throwable) {
			// Errors while closing the batch are ignored; the original failure is rethrown.
			try {
				batch.close()
			} catch (ignored: Throwable) {
			}
			throw e
		}
		// Errors while closing the batch are ignored.
		try {
			batch.close()
		} catch (ignored: Throwable) {
		}
		return result
	}

	/**
	 * The tool-calling loop. Send ONLY the chosen tools (ToolSpec) to the chat model.
	 * Call them, feed the results back, ask for the next step — repeating until the model writes
	 * its final answer or the round budget runs out.
	 */
	suspend fun runToolCalls(
		question: String,
		model: String?,
		history: List<Any>,
		tool_batch: ToolBatch,
		selected: List<ToolSpec>,
		uq: ThinkingIndicatorLambda,
	): AgentResult {
		val msgs = ArrayList<Any>()
		if (!model.isNullOrBlank()) msgs.add(SystemMessage(model))
		msgs.addAll(history)
		msgs.add(UserMessage(question))

		var lastText: String? = null
		// At most MAX_ROUNDS (5) chat calls are made.
		for (round in 1..MAX_ROUNDS) {
			uq.invoke(RoundProgress(round))
			when (val resp = chatClient.chat(msgs, selected) ) {
				is ErrorResponse -> return LoopResult.LoopError(resp.error.describe())
				is TextResponse -> {
					val text = resp.text
					// A later round with no text does not erase the last text seen.
					if (text != null) lastText = text
					val calls = resp.toolCalls
					if (calls.isEmpty()) {
						// No more tools requested -> `text` is the final answer.
						return LoopResult.Answer(text ?: "(no answer)")
					}
					// The assistant turn carrying the calls goes in before their tool results,
					// which refer back to it by call id.
					msgs.add(AssistantMessage(text, calls))
					for (call in calls) {
						val name = call.name
						// Names are expected as "server__tool", split at the first "__":
						// "fs__read" gives server "fs" and tool "read". A missing "__", an empty
						// server part ("__read") or an empty tool part ("fs__") counts as unknown.
						val packed  = name.indexOf("__")
						if (packed <= 0 || packed >= name.length - 2) {
							uq.invoke(ToolProgress(name, false))
							msgs.add(
								ToolMessage(
									call.id,
									call.name,
									"unknown tool: $name",
									isError = true,
								)
							)
							// An unknown tool is reported to the model as an error result rather
							// than ending the loop.
							continue
						}
						val serverName = name.substring(0, packed)
						val toolName = name.substring(packed + 2)
						uq.invoke(ToolCallStart(name))
						val integration = tool_batch.integrations.firstOrNull { it.name == serverName }
						// A server name with no integration becomes an error result that the model
						// sees.
						val result = integration?.call(toolName, call.arguments)
							?: ToolResult.Error("no integration named '$serverName'")
						val (resultText, failed) = when (result) {
							is ToolResult.Success -> result.output to false
							is ToolResult.Error -> result.message to true
						}
						uq.invoke(ToolProgress(name, !failed))
						msgs.add(
							ToolMessage(
								call.id,
								call.name,
								resultText,
								failed,
							)
						)
					}
				}
			}
		}
		// Budget exhausted: the model never wrote a final answer. Surface what we have.
		return LoopResult.MaxIterations(lastText)
	}

	companion object {
		/**
		 * Upper bound on model round-trips before the loop gives up.
		 */
		private const val MAX_ROUNDS = 5
	}
}
