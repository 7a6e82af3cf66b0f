/*
 * Exposes Compose layout values as static members that Java can call without the object instance.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Layout values of Compose foundation (dp arguments as floats) for Java callers. */
object LayoutHelpers {
    @JvmField
    val CENTER: Arrangement.HorizontalOrVertical = Arrangement.Center

    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = PaddingModifiers.padding(modifier, all)

    /**
     * Only bottom is set; start, top and end stay at PaddingValues' default of 0 dp.
     */
    @JvmStatic
    fun bottomPadding(bottom: Float): PaddingValues = PaddingValues(bottom = Dp(bottom))
}
