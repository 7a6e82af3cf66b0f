// shared: foundation KeyboardOptions for Java callers (its defaults constructor is synthetic)
package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/**
 * Two ready-made KeyboardOptions for Java code: the default, and one asking for the number
 * keyboard with every other option left at its default.
 */
object Keyboards {
    /** KeyboardOptions.Default. */
    @JvmField
    val TEXT: KeyboardOptions = KeyboardOptions.Default

    /** KeyboardOptions(keyboardType = KeyboardType.Number). */
    @JvmField
    val NUMBER: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
}
