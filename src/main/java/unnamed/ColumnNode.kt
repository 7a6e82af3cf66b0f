/*
 * Measures its one child with the given constraints, reports anchors for the child's size to the
 * shared sheet state, and places the child shifted along one axis by that state's offset. Because
 * the offset is read inside the placement block, a change to it can re-place the child without
 * measuring again.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

/**
 * Material3's draggable-anchors node: after measuring, it hands the sheet its anchors for the
 * measured size and places the content at the sheet's offset along the drag axis.
 */
class ColumnNode : Modifier.Node(), LayoutModifierNode {
    /** The sheet state. */
    lateinit var a2index: SheetStateHolder
    /** Makes the anchors (a pair of anchors and target) for a size and constraints. */
    lateinit var xSubUnit: Function2<*, *, *>
    /** The drag axis. */
    var ySubUnit: Orientation = Orientation.Vertical

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        // Anchors are rebuilt only in the main pass, never during lookahead measurement.
        if (!isLookingAhead) {
            @Suppress("UNCHECKED_CAST")
            val anchors = (xSubUnit as (IntSize, Constraints) -> Any?)(IntSize(placeable.width, placeable.height), constraints)
            // A Pair result gives its first part; any other value is passed on whole.
            AnchorUpdates.apply(a2index.anchor, if (anchors is Pair<*, *>) anchors.first else anchors)
        }
        return layout(placeable.width, placeable.height) {
            // roundToInt throws on NaN, so NaN becomes 0 first; otherwise 12.6 gives 13 and -0.4
            // gives 0.
            val offset = a2index.offset.floatValue.let { if (it.isNaN()) 0f else it }.roundToInt()
            // The node takes the child's size, so the offset moves the child within the layout and
            // never enlarges it.
            if (ySubUnit == Orientation.Vertical) placeable.place(0, offset) else placeable.place(offset, 0)
        }
    }
}
