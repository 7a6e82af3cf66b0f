package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

/** An animated dp value (Compose's Animatable). */
typealias AnimatedValue = Animatable<Dp, AnimationVector1D>

/** The current value as Compose state. */
val <T, V : AnimationVector> Animatable<T, V>.valueState: State<T>
    get() = asState()
