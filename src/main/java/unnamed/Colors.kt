/*
 * Converts between Compose Color and its packed Long in both directions; equality and text both
 * rebuild the Color from the bits.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/** Compose colors held as their packed Long value, for Java callers. */
object Colors {
    @JvmField
    val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    @JvmStatic
    fun equalsColor(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    @JvmStatic
    fun colorToString(value: Long): String = Color(value.toULong()).toString()
}
