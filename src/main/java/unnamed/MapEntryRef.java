/*
 * A live view of one ArrayHashMap slot: the getters read the map's key and value arrays at a fixed
 * index, so they see later writes to that slot.
 */
package unnamed;

import java.util.Map;

/**
 * The entry at one slot of an ArrayHashMap, read from the map's arrays.
 */
public final class MapEntryRef implements Map.Entry {
    public final ArrayHashMap map;
    public final int index;

    public MapEntryRef(ArrayHashMap map, int index) {
        this.map = map;
        this.index = index;
    }

    @Override
    public Object getKey() {
        return this.map.keysArray[this.index];
    }

    @Override
    public Object getValue() {
        return this.map.valuesArray[this.index];
    }

    @Override
    public Object setValue(Object value) {
        // The new value is written straight into the array, and the previous value is returned, as
        // Map.Entry requires.
        Object old = this.map.valuesArray[this.index];
        this.map.valuesArray[this.index] = value;
        return old;
    }
}
