/*
 * Unwraps value-class members for Java. isCollapsed tests whether the selection's start equals its
 * end, selectionOf returns the boxed TextRange for use as an effect key, and colorOf returns the
 * brush colour's packed bits as a Long.
 */
package unnamed

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.TextFieldValue

/** The members of a text field value and a solid brush that Java can't name (value-class types). */
object TextRangeValue {
    @JvmStatic
    fun isCollapsed(value: TextFieldValue): Boolean = value.selection.collapsed

    /** The selection as a boxed TextRange (an effect key). */
    @JvmStatic
    fun selectionOf(value: TextFieldValue): Any = value.selection

    /** The brush's colour (packed Color value; 16 is Color.Unspecified). */
    @JvmStatic
    fun colorOf(brush: SolidColor): Long = brush.value.value.toLong()
}
