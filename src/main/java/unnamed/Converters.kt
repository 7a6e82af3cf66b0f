package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.unit.Dp

/** Converters that let Compose animate values. */
object Converters {
    /** Animates Dp values. */
    val dimensionConverter: TwoWayConverter<Dp, AnimationVector1D> = Dp.VectorConverter
}
