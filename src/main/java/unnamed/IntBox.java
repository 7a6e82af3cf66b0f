/*
 * equals and hashCode use the raw bits, while toString reads them as unsigned.
 */
package unnamed;

/**
 * A boxed Kotlin UInt: the int holds its bits.
 */
public final class IntBox {
    public final int data;

    public IntBox(int data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntBox && ((IntBox) other).data == this.data;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.data);
    }

    @Override
    public String toString() {
        // data -1 prints 4294967295, not -1.
        return Integer.toUnsignedString(this.data);
    }
}
