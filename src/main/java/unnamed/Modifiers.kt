/*
 * Wraps the float as Dp before calling Compose's height modifier, so height(48f) gives a 48 dp
 * height.
 */
package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Size modifiers (dp arguments as floats) for Java callers, as SizeModifiers. */
object Modifiers {
    @JvmStatic
    fun height(height: Float): Modifier = Modifier.height(Dp(height))
}
