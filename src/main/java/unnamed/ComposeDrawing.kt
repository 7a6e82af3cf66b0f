// shared: Compose DrawScope calls with their default arguments, for Java callers (the JVM names are mangled)
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/**
 * Java-callable forms of DrawScope calls whose default arguments are spelled out here.
 */
object ComposeDrawing {
    /** drawPath with a brush; a null style fills. */
    @JvmStatic
    fun drawPath(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?) {
        // A null style falls back to Fill, as drawPath itself defaults.
        scope.drawPath(path, brush, alpha, style ?: Fill)
    }

    /**
     * drawOval with a brush. Mask bits as in Kotlin's defaults: 2 puts topLeft at the origin, 4 sizes
     * the oval to the rest of the area, 8 gives alpha 1, 0x10 fills.
     */
    @JvmStatic
    fun drawOval(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
        // With bit 2 set, the packed topLeft is ignored.
        val origin = if (mask and 2 != 0) Offset.Zero else unpackOffset(topLeft)
        // Example: a 100×80 area with topLeft (10, 20) gives a 90×60 oval that reaches the area's
        // far corner.
        val ovalSize = if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else unpackSize(size)
        // Bit 0x10 forces Fill even when a style is passed; otherwise a null style also fills.
        scope.drawOval(brush, origin, ovalSize, if (mask and 8 != 0) 1f else alpha, if (mask and 0x10 != 0) Fill else style ?: Fill)
    }

    // x in the high 32 bits, y in the low 32 bits
    private fun unpackOffset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    /**
     * Same packing as unpackOffset: width in the high 32 bits, height in the low.
     */
    private fun unpackSize(packed: Long) = Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}
