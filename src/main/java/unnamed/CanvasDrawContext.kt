/*
 * Wraps a DrawContext, exposing its canvas, a CanvasTransform built once at construction, and its
 * size packed into a Long.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext

/** Compose's DrawContext of a canvas draw scope, with its size packed as the draw lambdas read it. */
class CanvasDrawContext(@JvmField val context: DrawContext) {
    @JvmField
    val transform = CanvasTransform(context.transform)

    fun getCanvas(): Canvas = context.canvas

    fun transform(): CanvasTransform = transform

    /**
     * An alias of getSize, so both names give the same packed value.
     */
    fun size(): Long = getSize()

    /** Width in the high 32 bits, height in the low 32 bits. */
    fun getSize(): Long = CanvasDrawScope.packSize(context.size)

    fun setSize(size: Long) {
        // The inverse of packSize: the high 32 bits become the width and the low 32 bits the
        // height, both read back as raw float bits. For example, 0x40000000_3F800000 gives 2.0 by
        // 1.0.
        context.size = Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
    }
}
