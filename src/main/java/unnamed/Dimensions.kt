/*
 * Compares two floats as Dp; @JvmStatic lets Java call Dimensions.areEqual without going through
 * INSTANCE.
 */
package unnamed

import androidx.compose.ui.unit.Dp

/** Dp comparisons for callers that hold dp values as plain floats. */
object Dimensions {
    @JvmStatic
    fun areEqual(a: Float, b: Float): Boolean = Dp(a) == Dp(b)
}
