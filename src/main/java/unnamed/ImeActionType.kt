/*
 * Maps plain ints onto Compose ImeAction values by a linear search of a fixed list; an int that
 * fits none gives null from of, and describe then returns "Invalid" instead of the action's name.
 */
package unnamed

import androidx.compose.ui.text.input.ImeAction

/** Compose ui-text [ImeAction] (an int value class) under its invented name. */
class ImeActionType(@JvmField val value: Int) {
    companion object {
        private val all = listOf(
            ImeAction.Unspecified, ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search,
            ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done,
        )

        /** The library value whose int is [value] (a value class hashes to its int). */
        fun of(value: Int): ImeAction? = all.firstOrNull { it.hashCode() == value }

        @JvmStatic
        fun describe(value: Int): String = of(value)?.toString() ?: "Invalid"
    }
}
