/*
 * Gives Java static entry points that take plain Ints and Floats and build the Dp and Offset
 * values inside Kotlin.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp

/** The drawing half of a text field's cursor (value-class APIs Java can't call). */
object CursorLines {
    /** Where the selection starts (in the original text). */
    @JvmStatic
    fun selectionStart(value: TextFieldValue): Int = value.selection.start

    /** A cursor line thicknessDp wide at left, from top to bottom, kept inside the scope's width. */
    @JvmStatic
    fun draw(scope: DrawScope, brush: Brush, left: Float, top: Float, bottom: Float, thicknessDp: Float, alpha: Float) {
        with(scope) {
            val width = Dp(thicknessDp).toPx()
            // Centres the line half a width to the right of left, but never past the scope's width
            // minus half a width. For example, width 2px, left 99 and size.width 100 give 100,
            // which is clamped to 99.
            val x = (left + width / 2).coerceAtMost(size.width - width / 2)
            drawLine(brush, Offset(x, top), Offset(x, bottom), width, alpha = alpha)
        }
    }
}
