/*
 * Only public fields and no behaviour. Whoever writes a slot must update the key, value and
 * presence arrays at the same index together.
 */
package unnamed;

/**
 * The arrays of a hash map kept in insertion order (as Kotlin's MapBuilder): slot i holds
 * keysArray[i] and valuesArray[i] while presenceArray[i] is not negative; length slots are used.
 */
public class ArrayHashMap {
    public Object[] keysArray;
    public Object[] valuesArray;
    public int[] presenceArray;
    public int length;
    public int modCount;
}
