package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

/**
 * Layout of a chip's children tagged "leadingIcon", "label" and "trailingIcon": side by side, the
 * label getting the width the icons leave, the icons centred vertically.
 */
class BoxPolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val leading = measurables.firstOrNull { it.layoutId == "leadingIcon" }?.measure(loose)
        val trailing = measurables.firstOrNull { it.layoutId == "trailingIcon" }?.measure(loose)
        val leadingWidth = leading?.width ?: 0
        val trailingWidth = trailing?.width ?: 0
        val label = measurables.first { it.layoutId == "label" }
            .measure(loose.offset(horizontal = -(leadingWidth + trailingWidth)))
        val width = leadingWidth + label.width + trailingWidth
        val height = maxOf(leading?.height ?: 0, label.height, trailing?.height ?: 0)
        return layout(width, height) {
            leading?.placeRelative(0, Alignment.CenterVertically.align(leading.height, height))
            label.placeRelative(leadingWidth, 0)
            trailing?.placeRelative(leadingWidth + label.width, Alignment.CenterVertically.align(trailing.height, height))
        }
    }
}
