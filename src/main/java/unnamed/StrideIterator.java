/*
 * Base of iterators over an object array: subclasses move position and read items, and hasNext
 * compares position with the array length.
 */
package unnamed;

import java.util.Iterator;

/**
 * Walks a trie node's key/value buffer (kotlinx.collections.immutable TrieNodeBaseIterator as embedded in Compose
 * runtime); kind is the R8 merge selector of the subclass.
 */
public abstract class StrideIterator implements Iterator {
    public final int kind;
    /**
     * Empty at first, so hasNext is false until items is set.
     */
    public Object[] items = new Object[0];
    public int position;

    public StrideIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return this.position < this.items.length;
    }
}
