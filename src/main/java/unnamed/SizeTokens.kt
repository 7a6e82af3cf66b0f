package unnamed

import androidx.compose.material3.MenuDefaults

/** Size tokens of material3's menus, in dp. */
object SizeTokens {
    /** The menu's tonal elevation. */
    @JvmField
    val SPACING: Float = MenuDefaults.TonalElevation.value
}
