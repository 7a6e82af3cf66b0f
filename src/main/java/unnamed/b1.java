/*
 * Walks the list by index from start and reads size on each check, so later additions are seen. A
 * start at or past the size yields nothing, and next past the end throws NoSuchElementException.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** An iterator over a list by index, from the given start. */
public final class b1 implements Iterator<Object> {
    private int index;
    private final List<?> list;

    public b1(int start, List<?> list) {
        this.index = start;
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
