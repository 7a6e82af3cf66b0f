// shared: R8-outlined Kotlin collection helpers (CollectionsKt); CollectionUtils extends it
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Static forwards to kotlin.collections.CollectionsKt for Java callers; being abstract, the class
 * can't be instantiated itself.
 */
public abstract class CollectionHelpers {
    /** A read-only list of the one element. */
    public static List singletonList(Object element) {
        // Kotlin's listOf(element) gives a fixed one-element list, so add or remove throws
        // UnsupportedOperationException.
        return CollectionsKt.listOf(element);
    }

    /** A read-only list of the elements. */
    public static List listOf(Object[] elements) {
        // A non-empty array is wrapped, not copied, so later writes to it show in the list; an
        // empty array gives Kotlin's shared empty list.
        return CollectionsKt.listOf(elements);
    }

    /** A read-only list of the one element. */
    public static List listOfOne(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** Throws the ArithmeticException of a count that overflowed an int. */
    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    /** Throws the ArithmeticException of an index that overflowed an int. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /**
     * The elevation of the notes card, with the card defaults (mask 62): null, which
     * Scaffolds.scaffold reads as Card's default elevation.
     */
    public static androidx.compose.material3.CardElevation insetsOf(int defaults) {
        return null;
    }
}
