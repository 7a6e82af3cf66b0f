/*
 * A callback interface that takes the FocusState a focus change produces.
 */
package unnamed;

import androidx.compose.ui.focus.FocusState;

/** A modifier node that hears of focus changes (Compose's FocusEventModifierNode). */
public interface FocusEventNode {
    void onFocusEvent(FocusState state);
}
