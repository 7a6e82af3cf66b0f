/*
 * Element-first wrappers over Kotlin's array searches. Both compare with equals and accept a null
 * element. contains is true exactly when indexOf is not -1.
 */
package unnamed;

import kotlin.collections.ArraysKt;

/** Linear searches in object arrays. */
public final class ArraySearch {
    private ArraySearch() {
    }

    public static boolean contains(Object element, Object[] array) {
        return ArraysKt.contains(array, element);
    }

    /** The first index of the element, or -1. */
    public static int indexOf(Object element, Object[] array) {
        return ArraysKt.indexOf(array, element);
    }
}
