/*
 * Chip layout values for Java: a start arrangement as a static field, clipping to a shape, and
 * padding whose defaults mask UiKit.paddingDefaults reads.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

/** Modifiers and arrangements of the chip layout, for Java callers (dp arguments as floats). */
object Layouts {
    @JvmField
    val startArrangement: Arrangement.Horizontal = Arrangement.Start

    /**
     * Drawing of the modified content is cut to the outline of shape.
     */
    @JvmStatic
    fun clip(modifier: Modifier, shape: ShapeSpec): Modifier = modifier.clip(shape)

    /** padding(horizontal, vertical); bit 0 of defaults leaves horizontal at 0 dp, bit 1 vertical. */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        UiKit.paddingDefaults(modifier, horizontal, vertical, defaults)
}
