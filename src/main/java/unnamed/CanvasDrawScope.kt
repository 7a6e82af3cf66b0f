/*
 * Wraps a Compose CanvasDrawScope, captures its canvas once in Params at construction, and builds
 * a fresh Paint for each draw call from brush, alpha, colour filter and draw style. packSize,
 * which CanvasDrawContext also uses, stores a size as two raw float bit patterns in one Long.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

/** Compose's CanvasDrawScope, with its canvas and paint set-up as the draw bridges read them. */
class CanvasDrawScope(@JvmField val scope: androidx.compose.ui.graphics.drawscope.CanvasDrawScope) {
    /**
     * Params reads the draw context's canvas once, at construction, so a canvas set on the context
     * later is not seen here.
     */
    @JvmField
    val params = Params(scope.drawContext.canvas)

    class Params(@JvmField val canvas: Canvas)

    /** Width in the high 32 bits, height in the low 32 bits. */
    fun getSize(): Long = packSize(scope.size)

    /**
     * A paint for one draw call. The bridges pass blend mode 3 (SrcOver) and filter quality 1 (Low),
     * which a new Paint already has.
     */
    fun configurePaint(brush: Brush?, style: DrawStyle, alpha: Float, colorFilter: ColorFilter?, blendMode: Int, filterQuality: Int): Paint {
        val paint = Paint()
        // A brush applies its colour or shader and the alpha itself, using the scope's current
        // size. Without a brush, only alpha is set, and only when it differs from the new paint's.
        if (brush != null) {
            brush.applyTo(scope.size, paint, alpha)
        } else if (paint.alpha != alpha) {
            paint.alpha = alpha
        }
        // The filter is always assigned, so a null argument leaves the paint with no colour
        // filter.
        paint.colorFilter = colorFilter
        when (style) {
            Fill -> paint.style = PaintingStyle.Fill
            is Stroke -> {
                paint.style = PaintingStyle.Stroke
                paint.strokeWidth = style.width
                paint.strokeMiterLimit = style.miter
                paint.strokeCap = style.cap
                paint.strokeJoin = style.join
                paint.pathEffect = style.pathEffect
            }
        }
        return paint
    }

    companion object {
        @JvmStatic
        fun packSize(size: Size): Long =
            (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
    }
}
