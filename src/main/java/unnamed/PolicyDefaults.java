/*
 * Holds one shared ValuePolicy and has no instances.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** The default snapshot mutation policy: structural equality (equals). */
public final class PolicyDefaults {
    private static final SnapshotMutationPolicy<Object> STRUCTURAL = SnapshotStateKt.structuralEqualityPolicy();

    /**
     * The bound method reference compares by equals, so two distinct lists holding the same items
     * count as equivalent.
     */
    public static final ValuePolicy DEFAULT = STRUCTURAL::equivalent;

    private PolicyDefaults() {
    }
}
