/*
 * Maps an int back to one of the library's keyboard types by searching a fixed list, and describes
 * the match by name.
 */
package unnamed

import androidx.compose.ui.text.input.KeyboardType

/** Compose ui-text [KeyboardType] (an int value class) under its invented name. */
class KeyboardKind(@JvmField val value: Int) {
    companion object {
        private val all = listOf(
            KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number,
            KeyboardType.Phone, KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password,
            KeyboardType.NumberPassword, KeyboardType.Decimal,
        )

        /** The library value whose int is [value] (a value class hashes to its int). */
        fun of(value: Int): KeyboardType? = all.firstOrNull { it.hashCode() == value }

        /**
         * An int matching none of the ten listed types gives "Invalid" instead of failing; a match
         * gives the library's own toString text.
         */
        @JvmStatic
        fun describe(value: Int): String = of(value)?.toString() ?: "Invalid"
    }
}
