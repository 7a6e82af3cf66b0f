/*
 * Splits a packed TextUnit: unitBits keeps bits 32 to 39, and valueOf reinterprets the low 32 bits
 * as a float.
 */
package unnamed;

/** Reads a packed TextUnit. */
public final class PackedValue {
    private PackedValue() {
    }

    /** The unit type bits (TextUnit.rawType). */
    public static long unitBits(long packed) {
        return packed & 0xff00000000L;
    }

    /** The float value in the low 32 bits. */
    public static float valueOf(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }
}
