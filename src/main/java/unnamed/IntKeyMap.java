/*
 * Wraps a MutableIntObjectMap built with initial capacity 6.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;

/** Hands on to an androidx.collection MutableIntObjectMap. */
public final class IntKeyMap {
    public final MutableIntObjectMap<Object> map = new MutableIntObjectMap<>(6);

    public Object put(int key, Object value) {
        // Returns the value formerly stored under key, or null when there was none.
        return this.map.put(key, value);
    }
}
