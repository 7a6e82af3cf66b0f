/*
 * The int cast keeps the low 32 bits, so high shifts the upper half down first and low masks it
 * out directly.
 */
package unnamed;

/** The two floats of a packed pair (x high, y low). */
public final class PackedFloats {
    private PackedFloats() {
    }

    public static float high(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float low(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }
}
