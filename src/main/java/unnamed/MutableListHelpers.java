// shared: R8-outlined Kotlin mutable-list helpers
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Static helper holder; the private constructor blocks instances.
 */
public final class MutableListHelpers {
    private MutableListHelpers() {
    }

    /** Removes every element the predicate accepts; true when something was removed. */
    public static boolean removeAllMatching(List list, Function1 predicate) {
        // Delegates to Kotlin's removeAll. The list must be mutable, and an empty list returns
        // false.
        return CollectionsKt.removeAll(list, predicate);
    }
}
