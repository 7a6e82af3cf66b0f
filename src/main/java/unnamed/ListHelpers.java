// shared: R8-outlined Kotlin list helpers (getOrNull, joinToString, sortedWith)
package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListHelpers {
    private ListHelpers() {
    }

    /**
     * Gives null when index is out of range, including a negative index, instead of throwing.
     */
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** joinToString with prefix, postfix and transform; mask is the Kotlin default-argument mask. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        // A null prefix or postfix becomes empty. Limit -1 joins every item, so "..." never
        // appears. A null transform uses each item's own string form.
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix,
                -1, "...", transform);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        // The sort is stable and builds a new list, leaving items unchanged.
        return CollectionsKt.sortedWith(items, comparator);
    }
}
