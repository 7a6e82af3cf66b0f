/*
 * Holds two Compose states, one per visual flag, so a caller can pass both as one object and read
 * or change each separately.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/** Whether an oval border and a shadow are shown (Boolean states). */
public final class ToggleState {
    public final MutableState showBorder;
    public final MutableState showShadow;

    public ToggleState(MutableState showBorder, MutableState showShadow) {
        this.showBorder = showBorder;
        this.showShadow = showShadow;
    }
}
