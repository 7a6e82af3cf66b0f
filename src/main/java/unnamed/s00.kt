/*
 * Turns values into text for text fields. A null value becomes the text "null", as Kotlin's
 * toString on a nullable receiver does.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue

/** A value as the text of a text field. */
object s00 {
    @JvmStatic
    fun a(value: Any?): String = value.toString()

    /** A text field's value holding [text], the cursor at its start (Kotlin's constructor, which Java can't call). */
    @JvmStatic
    fun field(text: String): TextFieldValue = TextFieldValue(text)
}
