/*
 * Walks an ArrayHashMap by slot index and returns, according to kind, an entry view, the key or
 * the value at each step. The constructor takes a snapshot of the map's modCount and calls
 * initNext before the first next. Each next checks that snapshot, moves index forward, records the
 * slot in lastIndex, then calls initNext again to prepare the following position.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator extends MapIteratorBase implements Iterator, IteratorMarker {
    /**
     * Chooses what next returns: 0 gives a MapEntryRef over the slot, 1 gives the key, and any
     * other value gives the value.
     */
    public final int kind;

    public IndexedIterator(ArrayHashMap map, int kind) {
        super(0);
        this.kind = kind;
        this.map = map;
        // Stays -1 until the first next stores a real slot index.
        this.lastIndex = -1;
        // checkForComodification compares against this snapshot on every next call.
        this.expectedModCount = map.modCount;
        initNext();
    }

    @Override
    public final Object next() {
        int kind = this.kind;
        Object objects = null;
        switch (kind) {
            case 0: {
                checkForComodification();
                int n = this.index;
                ArrayHashMap map = (ArrayHashMap) this.map;
                // Once index reaches map.length, Assertions.noMoreElements runs instead and
                // objects stays null.
                if (n < map.length) {
                    this.index = n + 1;
                    this.lastIndex = n;
                    objects = new MapEntryRef(map, n);
                    initNext();
                } else {
                    Assertions.noMoreElements();
                }
                return objects;
            }
            case 1: {
                checkForComodification();
                int n2 = this.index;
                ArrayHashMap map = (ArrayHashMap) this.map;
                if (n2 < map.length) {
                    this.index = n2 + 1;
                    this.lastIndex = n2;
                    objects = map.keysArray[n2];
                    initNext();
                } else {
                    Assertions.noMoreElements();
                }
                return objects;
            }
            default: {
                checkForComodification();
                int n3 = this.index;
                ArrayHashMap map = (ArrayHashMap) this.map;
                if (n3 < map.length) {
                    this.index = n3 + 1;
                    this.lastIndex = n3;
                    Object[] objects2 = map.valuesArray;
                    objects = objects2[this.lastIndex];
                    initNext();
                } else {
                    Assertions.noMoreElements();
                }
                return objects;
            }
        }
    }
}
