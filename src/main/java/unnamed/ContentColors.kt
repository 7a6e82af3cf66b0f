/*
 * Reinterprets a raw long as ULong color bits and provides that color as the ambient content
 * color.
 */
package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color

/** LocalContentColor provided with a color held as its packed Long value, for Java callers. */
object ContentColors {
    @JvmStatic
    fun provides(color: Long): ProvidedValue<Color> = LocalContentColor provides Color(color.toULong())
}
