package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection operators (kotlin.collections.CollectionsKt) for the Java callers. */
public final class IterableUtil {
    private IterableUtil() {
    }

    /** A new list of the collection's items followed by the element. */
    public static <T> List<T> plus(Collection<? extends T> items, T element) {
        return CollectionsKt.plus(items, element);
    }
}
