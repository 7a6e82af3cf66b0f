// shared: R8-outlined Kotlin collection helpers; add members as callers need them
package unnamed;

import java.util.Collection;

/**
 * A Collection answers with its size, so a three-element list gives 3 whatever defaultSize is; any
 * other Iterable gives defaultSize.
 */
public final class Collections2 {
    private Collections2() {
    }

    /** The size of items if it is a collection, else defaultSize (Kotlin's collectionSizeOrDefault). */
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
