package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

/** Geometry of a graphics layer that Java callers can't read directly (the JVM names are mangled). */
object Geometry {
    /** The layer's size packed as float bits: width in the high 32 bits, height in the low 32 bits. */
    @JvmStatic
    fun packedSize(scope: GraphicsLayerScope): Long =
        (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xffffffffL)
}
