/*
 * Composition locals from Compose UI, taken once when the class loads.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** Compose UI composition locals read by the text field cursor. */
public final class UiLocals {
    /**
     * Gives whether the cursor may blink in the current composition.
     */
    public static final ProvidableCompositionLocal<Boolean> blinkEnabledLocal =
            CompositionLocalsKt.getLocalCursorBlinkEnabled();
    /**
     * Gives the current window info, such as whether the window has focus.
     */
    public static final ProvidableCompositionLocal<androidx.compose.ui.platform.WindowInfo> windowInfoLocal =
            CompositionLocalsKt.getLocalWindowInfo();

    private UiLocals() {
    }
}
