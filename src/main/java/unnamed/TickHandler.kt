/*
 * Helpers for waiting on frames. tickSourceOf fetches the context's frame clock and throws
 * IllegalStateException when the context has none. awaitTick suspends until the next frame, then
 * returns whatever the callback computes from that frame's time in nanoseconds.
 */
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.CoroutineContext

/** The frame clock of a coroutine context (Compose's MonotonicFrameClock), as StreamCollector's poll loop waits on it. */
fun tickSourceOf(context: CoroutineContext): MonotonicFrameClock =
    checkNotNull(context[MonotonicFrameClock]) { "A MonotonicFrameClock is not available in this CoroutineContext." }

/** Waits for the next frame and hands its time to [onFrame]. */
suspend fun <R> MonotonicFrameClock.awaitTick(onFrame: (Long) -> R): R = withFrameNanos(onFrame)

/** A frame callback; kind 8 only waits for the frame. */
class TickHandler(private val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = Unit
}
