/*
 * Computes a graphics layer's scale during a back gesture. scaledSize and baseSize turn the
 * layer's size, a fixed shrink in dp and the progress into a scale factor, and setPivot unpacks a
 * two-float pivot into the layer's transform origin. At density 3, 48dp is 144px, so a 400px-wide
 * layer at progress 0.5 scales by 1 − 144 × 0.5 / 400 = 0.82. A side smaller than its shrink is
 * capped at its own size, so it reaches scale 0 at progress 1.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.dp
import kotlin.math.min

/**
 * The predictive-back scaling of a modal bottom sheet (private in Material3): as the back gesture
 * progresses from 0 to 1 the sheet shrinks by up to 48dp in width and 24dp in height, about its
 * top centre.
 */
object ScaleMath {
    /** The top centre as a packed TransformOrigin: pivot fraction x 0.5 in the high half, y 0. */
    @JvmField
    val PIVOT: Long = 0.5f.toRawBits().toLong() shl 32

    /** The width scale at progress. */
    @JvmStatic
    fun scaledSize(scope: GraphicsLayerScope, progress: Float): Float =
        shrink(scope.size.width, with(scope) { 48.dp.toPx() }, progress)

    /** The height scale at progress. */
    @JvmStatic
    fun baseSize(scope: GraphicsLayerScope, progress: Float): Float =
        shrink(scope.size.height, with(scope) { 24.dp.toPx() }, progress)

    /** Sets the layer's transform origin from a packed pivot. */
    @JvmStatic
    fun setPivot(scope: GraphicsLayerScope, pivot: Long) {
        // The high 32 bits hold the float bits of the x fraction and the low 32 bits those of y,
        // so PIVOT unpacks to x 0.5 and y 0.
        scope.transformOrigin = TransformOrigin(Float.fromBits((pivot ushr 32).toInt()), Float.fromBits(pivot.toInt()))
    }

    // An empty or unmeasured side keeps scale 1.
    private fun shrink(size: Float, maxShrink: Float, progress: Float): Float =
        if (size.isNaN() || size == 0f) 1f else 1f - min(maxShrink, size) * progress / size
}
