/*
 * A function of the free size and the layout direction that always aligns to the start.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

/** The alignment of Arrangement.spacedBy(space) (SpacedArrangement), kind 0: the start of the free room. */
class AlignmentFunction(private val kind: Int) : (Int, LayoutDirection) -> Int {
    /**
     * With size 0 inside space size, start alignment yields 0 left to right and the full free room
     * right to left, for example 40 when 40 is free.
     */
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = Alignment.Start.align(0, size, layoutDirection)
}
