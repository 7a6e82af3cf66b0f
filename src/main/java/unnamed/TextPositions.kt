/*
 * Converts between Java-side packed longs and Compose Offsets. offsetOf unpacks a point,
 * localPositionOf maps it between two layout coordinate spaces and packs the result back in the
 * same layout, and offsetForPosition finds the nearest character.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.MultiParagraph

/** Compose position lookups for Java callers; a point is packed as float x in the high and float y in the low 32 bits. */
object TextPositions {
    /**
     * Raw float bits are kept as they are; for example, x 1.0f and y 2.0f pack to
     * 0x3F80000040000000.
     */
    private fun offsetOf(point: Long): Offset =
        Offset(Float.fromBits((point shr 32).toInt()), Float.fromBits(point.toInt()))

    /** The point given in source's space, in target's space. */
    @JvmStatic
    fun localPositionOf(target: LayoutCoordinates, source: LayoutCoordinates, point: Long): Long {
        val p = target.localPositionOf(source, offsetOf(point))
        // Masking keeps the sign-extended high bits of a negative y out of x.
        return (p.x.toRawBits().toLong() shl 32) or (p.y.toRawBits().toLong() and 0xffffffffL)
    }

    /** The character offset nearest the point. */
    @JvmStatic
    fun offsetForPosition(paragraph: MultiParagraph, point: Long): Int =
        paragraph.getOffsetForPosition(offsetOf(point))
}
