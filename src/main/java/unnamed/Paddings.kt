/*
 * Forwards the one-value padding call to PaddingModifiers, giving Java callers a second entry
 * point with the same result.
 */
package unnamed

import androidx.compose.ui.Modifier

/** Padding modifiers (dp arguments as floats) for Java callers, as PaddingModifiers. */
object Paddings {
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = PaddingModifiers.padding(modifier, all)
}
