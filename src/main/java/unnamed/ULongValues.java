/*
 * Holds ULongArray values as their raw long bits. A value above Long.MAX_VALUE reads as negative
 * when treated as a signed long.
 */
package unnamed;

/** A ULongArray as Java code sees it: its unsigned values held as the bits of a long[]. */
public final class ULongValues {
    public final long[] storage;

    public ULongValues(long[] storage) {
        this.storage = storage;
    }
}
