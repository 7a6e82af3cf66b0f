/*
 * Defines a static composition local, so providing a new value recomposes everything under the
 * provider, not just its readers.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** A composition local of a flag, false where none is provided (DefaultFactory kind 23). */
public final class FlagLocals {
    public static final ProvidableCompositionLocal LOCAL = CompositionLocalKt.staticCompositionLocalOf(new DefaultFactory(23));

    private FlagLocals() {
    }
}
