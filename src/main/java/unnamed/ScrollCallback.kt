/*
 * An animation callback that turns each animated value into an incremental scroll of the receiver
 * and keeps the consumed distance in a shared progress.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope

/** Kind 14: scrolls [receiver] by each step of an animation and adds what it consumed to [progress]. */
class ScrollCallback(
    private val progress: ScrollProgress,
    @JvmField val controller: ScrollController,
    private val receiver: ScrollScope,
    private val kind: Int,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        when (kind) {
            // At progress 10 and value 25 it asks for 15. Only what scrollBy consumed is added, so
            // a scroll cut short is asked for again on the next frame.
            14 -> progress.value += receiver.scrollBy(value - progress.value)
        }
    }
}
