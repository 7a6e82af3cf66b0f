/*
 * Declares an iterable with a size and indexed reads and writes, leaving storage and iteration to
 * subclasses.
 */
package unnamed;

import java.util.Iterator;

public abstract class IndexedIterable implements Iterable, IteratorMarker {
    public abstract int size();

    public abstract void set(int index, Object element);

    public abstract Object get(int index);

    @Override
    public abstract Iterator iterator();
}
