/*
 * Holds a message's fields by number in two parts: a list that entryAt reads by position, and a
 * sorted TreeMap overflow that overflowEntries walks. A second TreeMap and an immutable flag sit
 * beside them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A map of field numbers to values (as protobuf's SmallSortedMap): the first entries sorted in a
 * list, the rest in overflow.
 */
public final class FieldMap {
    public final List entries = new ArrayList();
    public Map overflow = new TreeMap();
    public Map descendingOverflow = new TreeMap();
    public boolean immutable;

    public static FieldMap newFieldMap() {
        return new FieldMap();
    }

    public Map.Entry entryAt(int index) {
        return (Map.Entry) this.entries.get(index);
    }

    public Iterable overflowEntries() {
        return this.overflow.entrySet();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FieldMap)) {
            return false;
        }
        FieldMap that = (FieldMap) other;
        // Only the list and the overflow count, so descendingOverflow and immutable never affect
        // equality or hashCode.
        return this.entries.equals(that.entries) && this.overflow.equals(that.overflow);
    }

    @Override
    public int hashCode() {
        return this.entries.hashCode() * 31 + this.overflow.hashCode();
    }
}
