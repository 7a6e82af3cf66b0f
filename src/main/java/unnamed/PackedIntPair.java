/*
 * Treats a long as a pair of ints. Static helpers compare, add, subtract and format raw longs, and
 * the wrapper instance's equals, hashCode and toString all follow its packed value.
 */
package unnamed;

// Two 32-bit ints packed into one long: the first in the high half, the second in the low half.
public final class PackedIntPair {
    public final long packed;

    public PackedIntPair(long packed) {
        this.packed = packed;
    }

    public static final boolean isSame(long value, long other) {
        return value == other;
    }

    public static final long subtract(long value, long other) {
        // Each half is computed in int arithmetic, so it wraps on overflow without carrying into
        // the other half; masking the low result keeps its sign bits out of the high half.
        // Example: (3, 5) minus (1, 7) gives high 2 and low -2.
        return (long) ((int) (value >> 32) - (int) (other >> 32)) << 32
                | (int) (value & 0xffffffffL) - (int) (other & 0xffffffffL) & 0xffffffffL;
    }

    public static final long add(long value, long other) {
        return (long) ((int) (value >> 32) + (int) (other >> 32)) << 32
                | (int) (value & 0xffffffffL) + (int) (other & 0xffffffffL) & 0xffffffffL;
    }

    public static String toPairString(long value) {
        // Prints the high int, then the low int, e.g. (3, 5).
        return StringBuilderUtil.appendAndClose(
                new StringBuilder("(").append((int) (value >> 32)).append(", "),
                (int) (value & 0xffffffffL),
                ')'
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PackedIntPair) {
            long otherPacked = ((PackedIntPair) other).packed;
            if (this.packed == otherPacked) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return PackedIntPair.toPairString(this.packed);
    }

}
