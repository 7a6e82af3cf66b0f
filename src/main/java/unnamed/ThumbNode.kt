/*
 * Measures and places a switch thumb as a layout modifier node. Size comes from sizeAnim, then
 * from the remembered initialSize, then from the incoming constraints; the x offset falls back
 * from offsetAnim to initialOffset to zero. The first measure records the measured width and
 * offset, so later passes without animations keep the same size and place. NaN in either initial
 * field means "not yet recorded".
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

/**
 * The thumb of a switch: sized and placed by its animations once they exist, else by the values
 * it was last measured at ([initialSize], [initialOffset]).
 */
class ThumbNode : Modifier.Node(), LayoutModifierNode {
    lateinit var interactionSource: MutableInteractionSource
    var checked: Boolean = false
    lateinit var animationSpec: AnimationSpec<Float>
    var initialOffset: Float = Float.NaN
    var initialSize: Float = Float.NaN
    var sizeAnim: Animatable<Float, AnimationVector1D>? = null
    var offsetAnim: Animatable<Float, AnimationVector1D>? = null

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val size = sizeAnim?.value ?: initialSize.takeUnless { it.isNaN() }
        val placeable = if (size != null) {
            // Rounds, then floors at zero: a size of 23.6 gives a fixed 24 by 24 constraint, and a
            // negative animation value gives 0.
            val side = size.roundToInt().coerceAtLeast(0)
            measurable.measure(Constraints.fixed(side, side))
        } else {
            measurable.measure(constraints)
        }
        // The width is recorded only once; later measures never overwrite it.
        if (initialSize.isNaN()) {
            initialSize = placeable.width.toFloat()
        }
        val offset = offsetAnim?.value ?: initialOffset.takeUnless { it.isNaN() } ?: 0f
        if (initialOffset.isNaN()) {
            initialOffset = offset
        }
        return layout(placeable.width, placeable.height) {
            // placeRelative mirrors the x offset in right-to-left layouts.
            placeable.placeRelative(offset.roundToInt(), 0)
        }
    }
}
