/*
 * Wraps one item in Kotlin's listOf, which gives an immutable list of one element.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's listOf. */
public final class ListBuilders {
    private ListBuilders() {
    }

    public static List singleList(Object item) {
        return CollectionsKt.listOf(item);
    }
}
