/*
 * The static copy edits the packed long directly, without creating an Offset.
 */
package unnamed;

/** A 2D offset, x and y packed as float bits in the high and low halves of a long. */
public final class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    /** The packed offset with x replaced, unless bit 0 of defaults keeps the old x; y is kept. */
    public static long copy(long packed, float x, int defaults) {
        if ((defaults & 1) != 0) {
            return packed;
        }
        // The shift drops the sign-extended high bits of the cast, so a negative x still fills
        // exactly the top 32 bits.
        return (long) Float.floatToRawIntBits(x) << 32 | (packed & 0xFFFFFFFFL);
    }
}
