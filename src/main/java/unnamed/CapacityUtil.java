// shared: androidx.collection's hash table sizing (ScatterMapKt)
package unnamed;

import androidx.collection.ScatterMapKt;

/**
 * Static forwards to androidx.collection's ScatterMapKt sizing helpers, so tables built with them
 * size exactly as androidx's hash maps do.
 */
public final class CapacityUtil {
    /** The metadata of a table with no slots. */
    public static final long[] EMPTY_GROUP = ScatterMapKt.EmptyGroup;

    private CapacityUtil() {
    }

    public static int nextCapacity(int capacity) {
        return ScatterMapKt.nextCapacity(capacity);
    }

    /**
     * Rounds a requested capacity to a size the tables accept, following ScatterMapKt's rule.
     */
    public static int normalizeCapacity(int capacity) {
        return ScatterMapKt.normalizeCapacity(capacity);
    }

    /** The number of entries a table of the capacity holds before it grows. */
    public static int loadedCapacity(int capacity) {
        return ScatterMapKt.loadedCapacity(capacity);
    }

    /**
     * Gives the same value as loadedCapacity, since both call ScatterMapKt.loadedCapacity.
     */
    public static int maxSize(int capacity) {
        return ScatterMapKt.loadedCapacity(capacity);
    }

    /**
     * Goes the other way from loadedCapacity: it gives the capacity needed to hold a given number
     * of entries.
     */
    public static int unloadedCapacity(int capacity) {
        return ScatterMapKt.unloadedCapacity(capacity);
    }
}
