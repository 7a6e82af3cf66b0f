/*
 * Doubles from 1 until reaching at least twice count: 3 gives 8, 4 gives 8, and 0 or less gives 1.
 */
package unnamed;

/** Sizes of power-of-two hash tables. */
public final class TableSizes {
    private TableSizes() {
    }

    /** The smallest power of two at least twice count, and at least 1. */
    public static int tableSizeFor(int count) {
        int size = 1;
        while (size < count * 2) {
            size <<= 1;
        }
        return size;
    }
}
