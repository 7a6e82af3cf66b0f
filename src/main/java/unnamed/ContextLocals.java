/*
 * Exposes one composition local. Because it uses the structural equality policy, readers recompose
 * only when a newly provided value differs by equals().
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;

/** A composition local, null where none is provided (DefaultFactory kind 20). */
public final class ContextLocals {
    public static final DynamicLocal LOCAL = new DynamicLocal(CompositionLocalKt.compositionLocalOf(
            SnapshotStateKt.structuralEqualityPolicy(), new DefaultFactory(20)));

    private ContextLocals() {
    }
}
