/*
 * Pairs the Animatable alias with AnimationTask, a suspending function object that does nothing
 * unless kind is 3.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/** An animated position, as the text magnifier moves. */
typealias OffsetAnimation = Animatable<Offset, AnimationVector2D>

/** Coroutine bodies by [kind]: 3 springs [animation] to the packed offset [target]. */
class AnimationTask(
    private val animation: OffsetAnimation,
    private val target: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> {
                // Counts the spring as settled once it is within
                // Spring.DefaultDisplacementThreshold of the target on both axes.
                val threshold = Offset(Spring.DefaultDisplacementThreshold, Spring.DefaultDisplacementThreshold)
                // Suspends until the spring reaches the target or the coroutine is cancelled.
                animation.animateTo(Offset(target), SpringSpec(visibilityThreshold = threshold))
            }
        }
    }
}
