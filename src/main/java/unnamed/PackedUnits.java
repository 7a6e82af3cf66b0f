/*
 * The mask is needed because widening the float's bits to a long sign-extends them, and a negative
 * float's sign bit would otherwise overwrite the unit bits.
 */
package unnamed;

/** Packs a TextUnit: the unit type in the high bits, the float value in the low 32 bits. */
public final class PackedUnits {
    private PackedUnits() {
    }

    public static long pack(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
