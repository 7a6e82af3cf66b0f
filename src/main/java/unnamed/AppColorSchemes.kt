/*
 * AppTheme calls light or dark when dynamic colour is off or unavailable. Each call builds a new
 * scheme with Material's default arguments.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme

/** Material 3's baseline light and dark colour schemes, for AppTheme (Java can't call them: mangled names). */
object AppColorSchemes {
    @JvmStatic
    fun light(): ColorScheme = lightColorScheme()

    @JvmStatic
    fun dark(): ColorScheme = darkColorScheme()
}
