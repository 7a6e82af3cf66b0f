/*
 * Supplies the empty Modifier as the magnifier modifier, so chaining it adds nothing.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** Where the platform has no magnifier: the empty modifier. */
public final class NoopMagnifier {
    public static final Modifier INSTANCE = Modifier.Companion;

    private NoopMagnifier() {
    }
}
