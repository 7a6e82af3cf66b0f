/*
 * Keeps Compose's empty locale list in one static field, read once when the class loads.
 */
package unnamed;

import androidx.compose.ui.text.intl.LocaleList;

/** Compose ui-text {@link LocaleList} constants under an invented name. */
public final class LocaleSet {
    public static final LocaleList EMPTY = LocaleList.Companion.getEmpty();

    private LocaleSet() {
    }
}
