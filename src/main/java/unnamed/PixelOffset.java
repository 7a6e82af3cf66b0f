/*
 * Unpack with x = (int) (packed >> 32) and y = (int) packed; for example, packed
 * 0x0000000A00000014 is x 10, y 20.
 */
package unnamed;

/** Compose's IntOffset: x in the high 32 bits, y in the low 32 bits. */
public final class PixelOffset {
    public final long packed;

    public PixelOffset(long packed) {
        this.packed = packed;
    }
}
