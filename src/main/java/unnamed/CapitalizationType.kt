/*
 * Maps an int to a KeyboardCapitalization by matching it against the hash codes of the five
 * library values, and describes a value by the match's toString.
 */
package unnamed

import androidx.compose.ui.text.input.KeyboardCapitalization

/** Compose ui-text [KeyboardCapitalization] (an int value class) under its invented name. */
class CapitalizationType(@JvmField val value: Int) {
    companion object {
        private val all = listOf(
            KeyboardCapitalization.Unspecified, KeyboardCapitalization.None, KeyboardCapitalization.Characters,
            KeyboardCapitalization.Words, KeyboardCapitalization.Sentences,
        )

        /** The library value whose int is [value] (a value class hashes to its int). */
        fun of(value: Int): KeyboardCapitalization? = all.firstOrNull { it.hashCode() == value }

        @JvmStatic
        fun describe(value: Int): String = of(value)?.toString() ?: "Invalid"
    }
}
