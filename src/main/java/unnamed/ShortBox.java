/*
 * Equality and hash compare the raw bits, and toString reads those bits as unsigned, so a data of
 * -1 prints "65535".
 */
package unnamed;

/**
 * A boxed Kotlin UShort: the short holds its bits.
 */
public final class ShortBox {
    public final short data;

    public ShortBox(short data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShortBox && ((ShortBox) other).data == this.data;
    }

    @Override
    public int hashCode() {
        return Short.hashCode(this.data);
    }

    @Override
    public String toString() {
        return Integer.toString(this.data & 0xFFFF);
    }
}
