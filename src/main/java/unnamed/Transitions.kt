package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize

/** Enter and exit transitions of AnimatedVisibility for Java callers. */
object Transitions {
    /** expandIn from the alignment, clipped, from zero size. */
    @JvmStatic
    fun expandIn(spec: MotionSpec<IntSize>, expandFrom: Alignment): EnterTransition = expandIn(spec, expandFrom, clip = true)

    /** shrinkOut towards the alignment, clipped, to zero size. */
    @JvmStatic
    fun shrinkOut(spec: MotionSpec<IntSize>, shrinkTowards: Alignment): ExitTransition = shrinkOut(spec, shrinkTowards, clip = true)

    /** fadeIn from alpha 0 (bit 1 of defaults: the initial alpha left at its default). */
    @JvmStatic
    fun fadeIn(spec: MotionSpec<Float>, defaults: Int): EnterTransition = fadeIn(spec)

    /** fadeOut to alpha 0 (bit 1 of defaults: the target alpha left at its default). */
    @JvmStatic
    fun fadeOut(spec: MotionSpec<Float>, defaults: Int): ExitTransition = fadeOut(spec)
}
