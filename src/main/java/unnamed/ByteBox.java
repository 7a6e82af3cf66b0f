package unnamed;

/**
 * A boxed Kotlin UByte: the byte holds its bits.
 */
public final class ByteBox {
    public final byte data;

    public ByteBox(byte data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteBox && ((ByteBox) other).data == this.data;
    }

    @Override
    public int hashCode() {
        return Byte.hashCode(this.data);
    }

    @Override
    public String toString() {
        return Integer.toString(this.data & 0xFF);
    }
}
