/*
 * Exposes Kotlin's EmptySet singleton directly to Java callers.
 */
package unnamed;

import kotlin.collections.EmptySet;

/** Kotlin's shared empty set. */
public final class EmptyValueSet {
    public static final EmptySet INSTANCE = EmptySet.INSTANCE;

    private EmptyValueSet() {
    }
}
