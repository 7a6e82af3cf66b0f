/*
 * Iterates over one of eight source types, chosen by the kind code. Kind 0 is an IndexedList, 1 an
 * Object array, 2 a ReverseBuffer, 3 a SizedSequence, 4 to 6 byte, int and long arrays, and any
 * other code a short array. A single index field holds the position for every kind; it counts up
 * for each kind except 2. Primitive elements are returned wrapped in ByteBox, IntBox, LongBox or
 * ShortBox. The iterator is read-only.
 */
package unnamed;

import java.util.Iterator;

public class MultiTypeIterator implements Iterator, IteratorMarker {
    public final int kind;
    public int index;
    public final Object source;
    /**
     * The caller must pass a kind that matches the runtime type of src; otherwise the first
     * hasNext or next call fails with a ClassCastException.
     */
    public MultiTypeIterator(int t, Object src){
        kind = t;
        source = src;
    }
    public MultiTypeIterator(Object[] arr){
        kind = 1;
        this.source = arr;
    }
    public MultiTypeIterator(ReverseBuffer buffer){
        kind = 2;
        this.source = buffer;
        // For a buffer, index starts at the size and counts down to 0, so hasNext tests index > 0.
        this.index = buffer.size;
    }
    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0 -> {
                return index < ((IndexedList) source).getSize();
            }
            case 1 -> {
                return index < ((Object[])source).length;
            }
            case 2 -> {
                return index > 0;
            }
            case 3 -> {
                return index < ((SizedSequence)source).count();
            }
            case 4 -> {
                return index < ((byte[])source).length;
            }
            case 5 -> {
                return index < ((int[])source).length;
            }
            case 6 -> {
                return index < ((long[])source).length;
            }
            default -> {
                return index < ((short[])source).length;
            }
        }
    }

    @Override
    public final Object next() {
        if (kind==0) {
            if (hasNext())
                return ( (IndexedList) source ).get(index++);
            else {
                // An exhausted list is reported through IterationErrors and does not advance
                // index.
                IterationErrors.noNextElement();
                return null;
            }
        } else if (kind==1) {
            try {
                return ((Object[]) source)[index++];
            } catch (ArrayIndexOutOfBoundsException e) {
                // Undoes the post-increment, so a failed call leaves index at the array length;
                // the exception message is passed on to noSuchElement.
                --index;
                ElementErrors.noSuchElement(e.getMessage());
                return null;
            }
        } else if (kind==2){
            BufferBase buffer = (ReverseBuffer) source;
            // The read position is size minus the old index, taken before the decrement. With size
            // 3, index goes 3, 2, 1 and the reads are items[0], items[1], items[2], so elements
            // come out in storage order.
            int target = buffer.size - (index--);
            return buffer.items[target];
        } else if (kind==3){
            // No bounds check is made here; it relies on elementAt for an index past count().
            return ((SizedSequence) source).elementAt(index++);
        } else if (kind==4) {
            if (index < ((byte[])source).length) {
                return new ByteBox(((byte[])source)[index++]);
            } else {
                // Past the end, the failing index is reported as text and index is left unchanged.
                ElementErrors.noSuchElement(String.valueOf(index));
                return null;
            }
        } else if (kind==5) {
            if (index < ((int[])source).length) {
                return new IntBox(((int[])source)[index++]);
            } else {
                ElementErrors.noSuchElement(String.valueOf(index));
                return null;
            }
        } else if (kind==6) {
            if (index < ((long[])source).length) {
                return new LongBox(((long[])source)[index++]);
            } else {
                ElementErrors.noSuchElement(String.valueOf(index));
                return null;
            }
        } else {
            if (index < ((short[])source).length) {
                return new ShortBox(((short[])source)[index++]);
            } else {
                ElementErrors.noSuchElement(String.valueOf(index));
                return null;
            }
        }
    }
    @Override
    public final void remove() {
        // Removal always throws, whatever the kind.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
