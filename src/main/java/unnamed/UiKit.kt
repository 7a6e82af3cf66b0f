/*
 * Gives Java code Compose arrangements and modifiers, with dp values passed as floats. Where a
 * defaults mask is taken, a set bit swaps in the default value. In paddingDefaults, defaults 1
 * with horizontal 8 and vertical 4 gives padding of 0 dp and 4 dp. In clickable, defaults 3 forces
 * the modifier enabled and drops the click label. The dropdown label function is built once, when
 * the object is first used.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Arrangements and padding / click modifiers of Compose foundation (dp arguments as floats) for Java callers. */
object UiKit {
    @JvmField
    val START: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val TOP: Arrangement.Vertical = Arrangement.Top

    /** The label of a dropdown field that shows a plain text value. */
    @JvmField
    val DROPDOWN_LABEL: Function2<*, *, *> = FieldLabels.label(-1207417603, "Select")

    /**
     * Hands the work to PaddingModifiers.padding, passing the value through.
     */
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = PaddingModifiers.padding(modifier, all)

    /**
     * Passes the defaults mask through to PaddingModifiers unchanged.
     */
    @JvmStatic
    fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        PaddingModifiers.padding(modifier, start, top, end, bottom, defaults)

    /**
     * Each float becomes a Dp of the same size, with no mask to apply.
     */
    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))

    /** padding(horizontal, vertical); bit 0 of defaults leaves horizontal at 0 dp, bit 1 vertical. */
    @JvmStatic
    fun paddingDefaults(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(
            Dp(if (defaults and 1 != 0) 0f else horizontal),
            Dp(if (defaults and 2 != 0) 0f else vertical),
        )

    /** clickable; bit 0 of defaults leaves it enabled, bit 1 leaves the click label unset. */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(
            enabled = if (defaults and 1 != 0) true else enabled,
            onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
            onClick = onClick,
        )
}
