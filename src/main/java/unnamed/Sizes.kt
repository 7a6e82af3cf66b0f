/*
 * Each method wraps its float in Dp, so size(m, 24f) adds a 24.dp square size to m.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Size modifiers (dp arguments as floats) for Java callers, as SizeModifiers. */
object Sizes {
    /**
     * Starts a new chain from Modifier rather than extending one.
     */
    @JvmStatic
    fun width(width: Float): Modifier = Modifier.width(Dp(width))

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    /**
     * A fraction of 1 fills the whole incoming maximum width.
     */
    @JvmStatic
    fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}
