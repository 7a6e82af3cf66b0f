/*
 * Measures the single child in the incoming space less the padding, then reports the padded size
 * clamped to the incoming constraints. It places the child at the left and top insets. The four
 * insets and the direction flag are plain fields read on each measure pass.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset

/** The node of PaddingElement: pads its content by the four sides, in dp. */
class PaddingModifierNode : Modifier.Node(), LayoutModifierNode {
    var left: Float = 0f
    var top: Float = 0f
    var right: Float = 0f
    var bottom: Float = 0f
    var rtlAware: Boolean = false

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // Both sides are summed before rounding, so at density 1 a 0.5 dp inset on each side gives
        // 1 px in total instead of 1 px each.
        val horizontal = (left + right).dp.roundToPx()
        val vertical = (top + bottom).dp.roundToPx()
        // Negative offsets shrink the incoming bounds, so the child is measured only in the room
        // the padding leaves.
        val placeable = measurable.measure(constraints.offset(-horizontal, -vertical))
        // The padded size is clamped back into the parent's range, so a large padding can cut into
        // the child's room.
        val width = constraints.constrainWidth(placeable.width + horizontal)
        val height = constraints.constrainHeight(placeable.height + vertical)
        return layout(width, height) {
            // placeRelative mirrors the x offset in a right-to-left layout, so left then acts as
            // the start side.
            if (rtlAware) {
                placeable.placeRelative(left.dp.roundToPx(), top.dp.roundToPx())
            } else {
                placeable.place(left.dp.roundToPx(), top.dp.roundToPx())
            }
        }
    }

    private val Float.dp get() = androidx.compose.ui.unit.Dp(this)
}
