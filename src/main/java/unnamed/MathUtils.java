/*
 * Two stateless float helpers: one packs bits, one rounds.
 */
package unnamed;

/** Small numeric helpers. */
public final class MathUtils {
    private MathUtils() {
    }

    /** A transform origin (pivot fractions) packed as float bits: x in the high half, y in the low half. */
    public static long computeScale(float pivotX, float pivotY) {
        // Masking y's int bits stops a negative bit pattern from sign-extending over x; for 0.5
        // and 0.5, each half holds 0x3F000000.
        return (long) Float.floatToRawIntBits(pivotX) << 32 | Float.floatToRawIntBits(pivotY) & 0xffffffffL;
    }

    /** Kotlin's roundToInt: rounds half up; NaN fails. */
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
