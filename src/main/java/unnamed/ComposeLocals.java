/*
 * Keeps Compose UI's LocalDensity in a static field; reading its current value still needs a
 * composition.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** Compose UI's composition locals. */
public final class ComposeLocals {
    private ComposeLocals() {
    }

    public static final ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
}
