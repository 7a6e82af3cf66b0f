// shared: R8-outlined Kotlin collection helpers
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Static Java entry points to Kotlin collection functions; all of them forward to
 * kotlin.collections except filter, which loops here.
 */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    /** joinToString with prefix, postfix and transform; mask is the Kotlin default-argument mask. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        // A null prefix or postfix becomes empty text, and limit -1 means no cutting, so "..."
        // never appears: [1, 2, 3] with ", ", "<" and null gives "<1, 2, 3".
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix,
                -1, "...", transform);
    }

    public static Appendable joinTo(Iterable items, Appendable buffer, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinTo(items, buffer, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix,
                -1, "...", transform);
    }

    public static Object getOrNull(int index, List list) {
        // The index comes first here; any index outside 0 until size, negative ones included,
        // gives null instead of throwing.
        return CollectionsKt.getOrNull(list, index);
    }

    public static List toList(Iterable items) {
        // Empty input gives Kotlin's shared empty list and one element gives a singleton list, so
        // the result may refuse changes.
        return CollectionsKt.toList(items);
    }

    public static List toList(Object[] items) {
        return ArraysKt.toList(items);
    }

    public static Set toSet(Iterable items) {
        // Drops duplicates but keeps first-seen order: [3, 1, 3] gives {3, 1}.
        return CollectionsKt.toSet(items);
    }

    public static Set toMutableSet(Iterable items) {
        return CollectionsKt.toMutableSet(items);
    }

    public static List plus(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    public static List plus(Iterable first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    public static int sizeOrDefault(Iterable items, int size) {
        return CollectionsKt.collectionSizeOrDefault(items, size);
    }

    public static List<Pair> zip(Iterable first, Iterable second) {
        // Stops at the shorter input: [1, 2, 3] with [a, b] gives [(1, a), (2, b)].
        return CollectionsKt.zip(first, second);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        // The sort is stable, so elements that compare equal keep their input order.
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static Object single(List list) {
        // An empty list throws NoSuchElementException; more than one element throws
        // IllegalArgumentException.
        return CollectionsKt.single(list);
    }

    public static List take(Iterable items, int count) {
        // A negative count throws IllegalArgumentException; a count past the size gives every
        // element.
        return CollectionsKt.take(items, count);
    }

    public static Object first(List list) {
        // first and last throw NoSuchElementException on an empty list, where the OrNull forms
        // give null, as they also do for a null element.
        return CollectionsKt.first(list);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static List filter(Iterable items, Function1 predicate) {
        List result = new java.util.ArrayList();
        for (Object item : items) {
            // A null or non-Boolean result from the predicate makes this cast or its unboxing
            // throw; the result is always a new ArrayList.
            if ((Boolean) predicate.invoke(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /** All elements but the last. */
    public static List dropLast(List list) {
        // A one-element or empty list gives an empty list; neither throws.
        return CollectionsKt.dropLast(list, 1);
    }
}
