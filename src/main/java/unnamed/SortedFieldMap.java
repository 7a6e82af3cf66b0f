/*
 * Keeps key-value pairs ordered by key in two tiers: a sorted list of at most ARRAY_SIZE of the
 * smallest keys, and a TreeMap for the rest, so every list key compares below every overflow key.
 * put keeps that split by inserting into the list and pushing out its largest entry when the list
 * grows past the limit. get checks the list first and then the overflow. makeImmutable sets a flag
 * that put checks before any change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A map sorted by key (protobuf's SmallSortedMap): the first 16 entries sit sorted in
 * arrayEntries, later ones in an overflow map. Once immutable it refuses changes.
 */
public final class SortedFieldMap {
    public static final int ARRAY_SIZE = 16;
    public final List arrayEntries = new ArrayList();
    public final TreeMap overflow = new TreeMap();
    public boolean immutable;

    public Object get(Object key) {
        for (int i = 0; i < this.arrayEntries.size(); i++) {
            Map.Entry entry = (Map.Entry) this.arrayEntries.get(i);
            if (entry.getKey().equals(key)) {
                return entry.getValue();
            }
        }
        return this.overflow.get(key);
    }

    public void put(Comparable key, Object value) {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
        int index = 0;
        while (index < this.arrayEntries.size()) {
            Map.Entry entry = (Map.Entry) this.arrayEntries.get(index);
            int order = key.compareTo(entry.getKey());
            if (order == 0) {
                entry.setValue(value);
                return;
            }
            if (order < 0) {
                break;
            }
            index++;
        }
        // An index of 16 means the key sorts after a full list, so it belongs in the overflow. A
        // key already stored there stays there, so only one copy exists.
        if (index == ARRAY_SIZE || this.overflow.containsKey(key)) {
            this.overflow.put(key, value);
            return;
        }
        this.arrayEntries.add(index, new java.util.AbstractMap.SimpleEntry(key, value));
        // The largest array entry moves to the overflow once the array is full.
        if (this.arrayEntries.size() > ARRAY_SIZE) {
            // Example: with keys 0, 2, … 30 stored, putting 3 lands at index 2, and key 30 moves
            // to the overflow.
            Map.Entry last = (Map.Entry) this.arrayEntries.remove(ARRAY_SIZE);
            this.overflow.put(last.getKey(), last.getValue());
        }
    }

    public Iterable overflowEntries() {
        return this.overflow.entrySet();
    }

    public void makeImmutable() {
        this.immutable = true;
    }
}
