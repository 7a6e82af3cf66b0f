/*
 * Shared cursor state for iterators over an ArrayHashMap. index walks the slot arrays, and
 * expectedModCount is compared with the map's modCount, so a change made outside the iterator
 * fails fast.
 */
package unnamed;

import java.util.ConcurrentModificationException;

/**
 * Walks the used slots of an ArrayHashMap.
 */
public abstract class MapIteratorBase {
    public Object map;
    public int index;
    public int lastIndex;
    public int expectedModCount;

    public MapIteratorBase(int index) {
        this.index = index;
    }

    /**
     * Moves index to the next slot in use, or to the map's length.
     */
    public final void initNext() {
        ArrayHashMap map = (ArrayHashMap) this.map;
        // A negative presence entry marks an unused slot; with presence values 3, -1, 5 and index
        // 1, the loop stops at 2.
        while (this.index < map.length && map.presenceArray[this.index] < 0) {
            this.index++;
        }
    }

    public final boolean hasNext() {
        return this.index < ((ArrayHashMap) this.map).length;
    }

    public final void checkForComodification() {
        if (((ArrayHashMap) this.map).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }
}
