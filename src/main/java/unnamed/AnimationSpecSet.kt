/*
 * Supplies the float animation spec for each dimension of an animation.
 */
package unnamed

import androidx.compose.animation.core.FloatAnimationSpec

/**
 * The float animation of each dimension of a vectorized animation. Kind 17 uses the one spec in
 * [value] for every dimension.
 */
class AnimationSpecSet(val kind: Int, val value: Any?) {
    /**
     * The index is ignored and the same spec is returned for every dimension. value must be a
     * FloatAnimationSpec.
     */
    fun get(index: Int): FloatAnimationSpec = value as FloatAnimationSpec
}
