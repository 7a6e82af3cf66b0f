/*
 * Boxes the bits of an unsigned long: equality and hash use the raw bits, and toString prints them
 * unsigned, so -1 shows as 18446744073709551615.
 */
package unnamed;

/**
 * A boxed Kotlin ULong: the long holds its bits.
 */
public final class LongBox {
    public final long data;

    public LongBox(long data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LongBox && ((LongBox) other).data == this.data;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.data);
    }

    @Override
    public String toString() {
        return Long.toUnsignedString(this.data);
    }
}
