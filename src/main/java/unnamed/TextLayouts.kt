// shared: TextLayoutResult members whose JVM names Java can't call
package unnamed

import androidx.compose.ui.text.TextLayoutResult

object TextLayouts {
    /** The word boundary at [offset] as a packed TextRange: start in the high 32 bits, end in the low 32 bits. */
    @JvmStatic
    fun wordBoundary(layout: TextLayoutResult, offset: Int): Long {
        val range = layout.getWordBoundary(offset)
        // The mask keeps end confined to the low 32 bits; for example, start 3 and end 7 pack to
        // 0x0000000300000007.
        return (range.start.toLong() shl 32) or (range.end.toLong() and 0xFFFFFFFFL)
    }
}
