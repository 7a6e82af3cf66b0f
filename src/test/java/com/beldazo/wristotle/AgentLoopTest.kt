/*
 * Checks that AgentLoop caps its rounds. The ChatClient here counts its calls and answers every
 * one with both a text and a tool call, so the loop never receives a final answer and has to give
 * up on its own.
 */
package com.beldazo.wristotle

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AgentLoop
import unnamed.AgentSession
import unnamed.AskAgentSettingsStore
import unnamed.ChatClient
import unnamed.ChatResponse
import unnamed.LoopResult
import unnamed.TextResponse
import unnamed.ThinkingIndicatorLambda
import unnamed.ToolCall
import unnamed.ToolMapper
import unnamed.ToolSpec

@RunWith(RobolectricTestRunner::class)
class AgentLoopTest {
    /** A model that asks for a tool in every answer is asked five times, then the loop ends with its last text. */
    @Test
    fun theLoopStopsAfterFiveRounds() {
        var rounds = 0
        val model = object : ChatClient {
            override suspend fun chat(messages: List<Any>, tools: List<ToolSpec>): ChatResponse {
                rounds++
                return TextResponse("round $rounds", listOf(ToolCall("call$rounds", "calc__add", JsonObject(emptyMap()))))
            }
        }
        val settings = AskAgentSettingsStore(RuntimeEnvironment.getApplication().getSharedPreferences("agent", 0))
        val thinking = ThinkingIndicatorLambda(AgentSession(settings) { _, _ -> true })
        // runBlocking drives the suspending runAgent on the test thread. The loop must return
        // MaxIterations carrying the fifth round's text and must have called chat exactly five
        // times.
        val result = runBlocking { AgentLoop(model, ToolMapper(12)).runAgent("add 1 and 2", null, emptyList(), emptyList(), thinking) }
        assertEquals(LoopResult.MaxIterations("round 5"), result)
        assertEquals(5, rounds)
    }
}
