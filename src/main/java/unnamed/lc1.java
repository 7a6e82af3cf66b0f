/*
 * Holds one shared empty read-only list that callers reuse instead of allocating.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's shared empty list. */
public final class lc1 {
    public static final List<Object> j = CollectionsKt.emptyList();

    private lc1() {
    }
}
