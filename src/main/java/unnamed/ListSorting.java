/*
 * Sorts any iterable into a new list with a comparator through Kotlin's sortedWith; equal items
 * keep their input order, since the sort is stable.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListSorting {
    private ListSorting() {
    }

    /** A new list of the items in the comparator's order. */
    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }
}
