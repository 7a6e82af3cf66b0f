/*
 * Passes the same size-or-default question to Collections2, adding no logic of its own.
 */
package unnamed;

/** The size of items if it is a collection, else defaultSize (Kotlin's collectionSizeOrDefault). */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return Collections2.collectionSizeOrDefault(items, defaultSize);
    }
}
