/*
 * Builds a fresh list of the items followed by one element; the input collection is left
 * untouched.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** Kotlin's collection operators (kotlin.collections.CollectionsKt.plus) for the Java callers. */
public final class IterableUtil {
    private IterableUtil() {
    }

    /** A new list of the collection's items followed by the element. */
    public static <T> ArrayList<T> plus(Collection<? extends T> items, T element) {
        // A capacity of size + 1 fits everything at once, so neither add grows the array; a null
        // element is added like any other.
        ArrayList<T> result = new ArrayList<>(items.size() + 1);
        result.addAll(items);
        result.add(element);
        return result;
    }
}
