/*
 * Static list helpers: a read that answers null instead of throwing for an index out of range, and
 * a copy shrunk by kotlin-reflect's compact.
 */
package unnamed;

import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    /** The element at index, or null when index is outside the list. */
    public static Object getOrNull(int index, List list) {
        if (index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    /** The list without spare capacity: empty, a one-element list, or the list trimmed to size. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> compact(List<?> list) {
        // The list is copied first, so compact never receives the caller's own list.
        return kotlin.reflect.jvm.internal.impl.utils.CollectionsKt.compact(new java.util.ArrayList<>((List<T>) list));
    }
}
