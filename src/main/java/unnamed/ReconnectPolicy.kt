package unnamed

import kotlin.time.Duration

/** How an SSE session is retried: first delay, growth per attempt, the cap, and the attempts allowed. */
data class ReconnectPolicy(
    val initialDelay: Duration,
    val multiplier: Double,
    val maxDelay: Duration,
    val maxAttempts: Int,
)
