package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec
import androidx.compose.animation.core.VectorizedInfiniteRepeatableSpec

/** Compose animation-core [VectorizedInfiniteRepeatableSpec] (restart mode) under its invented name. */
class RepeatingVectorizedSpec<V : AnimationVector>(animation: VectorizedDurationBasedAnimationSpec<V>) :
    VectorizedSpec<V>,
    VectorizedAnimationSpec<V> by VectorizedInfiniteRepeatableSpec(animation, RepeatMode.Restart)
