// shared: size modifiers of androidx.compose.foundation.layout (dp arguments as floats) for Java callers
package unnamed

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Java-callable wrappers that take dp values as plain floats and wrap them in Dp, so 16f means
 * 16.dp.
 */
object SizeModifiers {
    /**
     * Built once when the object initialises, then reused by every caller.
     */
    @JvmField
    val FILL_MAX_SIZE: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /**
     * Starts a fresh chain from Modifier instead of extending one.
     */
    @JvmStatic
    fun heightOf(height: Float): Modifier = Modifier.height(Dp(height))

    /**
     * A fraction of 0.5 takes half of the incoming maximum width.
     */
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /**
     * Gives the same result as fillMaxWidth above.
     */
    @JvmStatic
    fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** defaultMinSize; bit 0 of defaults leaves minWidth unspecified, bit 1 minHeight. */
    @JvmStatic
    fun minSize(modifier: Modifier, minWidth: Float, minHeight: Float, defaults: Int): Modifier =
        modifier.defaultMinSize(
            if (defaults and 1 != 0) Dp.Unspecified else Dp(minWidth),
            if (defaults and 2 != 0) Dp.Unspecified else Dp(minHeight),
        )
}
