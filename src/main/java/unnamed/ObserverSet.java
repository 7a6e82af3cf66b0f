/*
 * Wraps a MutableScatterSet and re-reads its elements and metadata arrays into public fields after
 * construction and after every change. Growth can replace those arrays, and without the re-read,
 * walkers would see stale ones.
 */
package unnamed;

import androidx.collection.MutableScatterSet;

/**
 * A set of a layout node's observers (androidx.collection's MutableScatterSet), with the set's slot
 * arrays kept in view for callers that walk them.
 */
public final class ObserverSet {
    public final MutableScatterSet set = new MutableScatterSet();
    public Object[] values;
    public long[] metadata;

    public ObserverSet() {
        sync();
    }

    private void sync() {
        values = set.elements;
        metadata = set.metadata;
    }

    public void add(Object element) {
        set.add(element);
        sync();
    }

    public void addAll(ObserverSet other) {
        set.addAll(other.set);
        sync();
    }

    /**
     * slot is an index into the values array, not an element.
     */
    public void removeAt(int slot) {
        set.removeElementAt(slot);
        sync();
    }

    public void clear() {
        set.clear();
        sync();
    }

    public boolean isEmpty() {
        return set.isEmpty();
    }
}
