/*
 * Wraps a long holding two ints, with the first in the upper 32 bits and the second in the lower
 * 32; equality and hashing use only the packed value.
 */
package unnamed;

public final class IntSize {
    public final long packedSize;

    public IntSize(long packedSize) {
        this.packedSize = packedSize;
    }

    public static final boolean isEqual(long a, long b) {
        return a == b;
    }

    /**
     * The lower half is masked and then cast, so a packed value of (10 << 32) | 20 prints as 10 x
     * 20.
     */
    public static String formatPacked(long packed) {
        return ((int) (packed >> 32)) + " x " + ((int) (packed & 4294967295L));
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntSize) {
            return this.packedSize == ((IntSize) other).packedSize;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedSize);
    }

    @Override
    public final String toString() {
        return formatPacked(this.packedSize);
    }
}
