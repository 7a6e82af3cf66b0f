/*
 * Returns the exact size for a Collection and defaultSize for any other Iterable, without
 * iterating it.
 */
package unnamed;

import java.util.Collection;

public final class CollectionSizeUtil {
    private CollectionSizeUtil() {
    }

    /** The size of a collection, or the default for any other iterable. */
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
