/*
 * A Set view over the given set: iterator and size come straight from it, AbstractSet derives
 * contains, equals and hashCode from those two, and removal through the iterator reaches the
 * backing set.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** The entries of a KeyHashMap, in insertion order. */
public final class HashMapEntrySet extends AbstractSet<Map.Entry> {
    private final Set entries;

    public HashMapEntrySet(Set entries) {
        this.entries = entries;
    }

    @Override
    public Iterator<Map.Entry> iterator() {
        return this.entries.iterator();
    }

    @Override
    public int size() {
        return this.entries.size();
    }
}
