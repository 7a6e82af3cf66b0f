/*
 * Static bridges to Kotlin's SetsKt for Java callers.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Kotlin's set builders (kotlin.collections.SetsKt) for the Java callers. */
public final class SetUtils {
    private SetUtils() {
    }

    public static <T> Set<T> setOf(T element) {
        // Returns a read-only set holding just this element.
        return SetsKt.setOf(element);
    }

    public static <T> Set<T> plus(Set<? extends T> set, Iterable<? extends T> elements) {
        // Returns a new set, leaves the original unchanged, and does not duplicate elements that
        // are already present.
        return SetsKt.plus(set, elements);
    }
}
