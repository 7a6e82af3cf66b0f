// shared: R8-outlined Kotlin iterable helpers
package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Wraps Kotlin's collectionSizeOrDefault, typically used to presize result lists before filling
 * them.
 */
public final class IterableHelpers {
    private IterableHelpers() {
    }

    /** The size of a collection, or the default for other iterables. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
