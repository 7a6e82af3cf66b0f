/*
 * All slots start null; a capacity of zero gives an empty array, and a negative capacity throws.
 */
package unnamed;

/** An androidx.collection buffer made with its initial capacity; nothing reads it here. */
public final class SizedBuffer {
    public final Object[] items;

    public SizedBuffer(int capacity) {
        this.items = new Object[capacity];
    }
}
