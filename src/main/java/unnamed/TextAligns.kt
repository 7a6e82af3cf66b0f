// shared: boxed TextAlign values for Java callers of Text
package unnamed

import androidx.compose.ui.text.style.TextAlign

/**
 * Nullable return types make Kotlin hand back boxed TextAlign objects, the form Text.Text's
 * textAlign parameter takes.
 */
object TextAligns {
    @JvmStatic
    @JvmName("center")
    fun center(): TextAlign? = TextAlign.Center

    @JvmStatic
    @JvmName("end")
    fun end(): TextAlign? = TextAlign.End
}
