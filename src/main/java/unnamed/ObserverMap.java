/*
 * Wraps a MutableScatterMap and copies references to its keys, values and metadata arrays into
 * public fields, both after construction and after every change. This is needed because a change
 * can replace those arrays when the map grows.
 */
package unnamed;

import androidx.collection.MutableScatterMap;

/**
 * A map from observed keys to their observer sets (androidx.collection's MutableScatterMap), with the
 * map's slot arrays kept in view for callers that walk them.
 */
public final class ObserverMap {
    public final MutableScatterMap map = new MutableScatterMap();
    public Object[] keys;
    public Object[] values;
    public long[] metadata;

    public ObserverMap() {
        sync();
    }

    private void sync() {
        keys = map.keys;
        values = map.values;
        metadata = map.metadata;
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public Object find(Object key) {
        return map.get(key);
    }

    public void put(Object key, Object value) {
        map.put(key, value);
        sync();
    }

    /**
     * slot is an index into keys and values, not a key.
     */
    public void removeAt(int slot) {
        map.removeValueAt(slot);
        sync();
    }

    public void clear() {
        map.clear();
        sync();
    }
}
