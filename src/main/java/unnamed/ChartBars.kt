/*
 * Builds the modifier for one bar: its height is the given fraction of the parent's maximum
 * height, and it is then painted with the colour.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The modifier of one bar of a bar chart: [fraction] of the chart's height, filled with [color]. */
object ChartBars {
    /**
     * The Long is taken as Color's packed bits through toULong, not as an ARGB int. fillMaxHeight
     * comes before background, so only the bar's area is painted.
     */
    @JvmStatic
    fun bar(modifier: Modifier, fraction: Float, color: Long): Modifier =
        modifier.fillMaxHeight(fraction).background(Color(color.toULong()))
}
