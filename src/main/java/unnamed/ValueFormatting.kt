// shared: R8-outlined value-class toString helpers
package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Reinterprets the Long bit for bit as the ULong a Color wraps, then uses Color's own text.
 */
object ValueFormatting {
    /** The text of a packed Compose color, as Color.toString gives it. */
    @JvmStatic
    fun describe(value: Long): String = Color(value.toULong()).toString()
}
