package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Shows the agent's current activity as status 10041 and keeps the
 * "thinking" status refreshed every 10 seconds.
 */
class ThinkingIndicatorLambda(private val owner: AgentSession) {
    suspend operator fun invoke(savedInput: AgentActivity) {
        val text = when (savedInput) {
            is RoundProgress -> {
                // Round 1 omits the round number.
                if (savedInput.round == 1) "→ thinking…" else "→ thinking (round ${savedInput.round})…"
            }
            is ToolCallStart -> {
                val ev = savedInput.name
                // A name of the form "prefix__tool" is shown as "prefix.tool".
                val idx = ev.indexOf("__")
                // Both sides must be non-empty: "fs__read" shows as "→ fs.read", while "__read" or
                // "fs__" is shown unchanged.
                if (idx > 0 && idx < ev.length - 2) {
                    val tool = ev.substring(0, idx)
                    val arg = ev.substring(idx + 2)
                    "→ $tool.$arg"
                } else "→ $ev"
            }
            is ToolProgress -> null
        } ?: return

        try {
            // A failed cast is caught below like any other failure.
            val d = owner.status as StatusChannel
            d.post(10041, text)
        } catch (_: Throwable) {
            // Status updates are best-effort.
        }
    }

    suspend fun keepThinking(scope: CoroutineScope) {
        while (true) {
            // The first refresh comes ten seconds in, and the loop ends only by cancellation.
            delay(10_000)
            try {
                val d = owner.status as StatusChannel
                d.post(10041, "→ thinking…")
            } catch (_: Throwable) {
                // Status updates are best-effort.
            }
        }
    }
}
