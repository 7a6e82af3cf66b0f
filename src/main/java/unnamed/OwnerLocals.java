/*
 * Holds one static composition local. Changing its provided value recomposes the whole provided
 * subtree, not only the code that reads it.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** A composition local whose value, where none is provided, is FallbackValues.DEFAULT (DefaultFactory kind 18). */
public final class OwnerLocals {
    public static final ProvidableCompositionLocal LOCAL = CompositionLocalKt.staticCompositionLocalOf(new DefaultFactory(18));

    private OwnerLocals() {
    }
}
