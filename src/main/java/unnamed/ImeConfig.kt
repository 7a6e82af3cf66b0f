/*
 * Builds a typed Compose ImeOptions once, at construction, and keeps it in options. Each int goes
 * through its type's of lookup, and an int matching no library value takes that field from
 * ImeOptions.Default instead of failing. platformImeOptions is always null.
 */
package unnamed

import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.intl.LocaleList

/** Compose ui-text [ImeOptions] built from plain ints, under its invented name. */
class ImeConfig(
    singleLine: Boolean,
    capitalization: Int,
    autoCorrect: Boolean,
    keyboardType: Int,
    imeAction: Int,
    hintLocales: LocaleList,
) {
    val options: ImeOptions = ImeOptions(
        singleLine = singleLine,
        capitalization = CapitalizationType.of(capitalization) ?: ImeOptions.Default.capitalization,
        autoCorrect = autoCorrect,
        keyboardType = KeyboardKind.of(keyboardType) ?: ImeOptions.Default.keyboardType,
        imeAction = ImeActionType.of(imeAction) ?: ImeOptions.Default.imeAction,
        platformImeOptions = null,
        hintLocales = hintLocales,
    )
}
