/*
 * Keeps string keys in a map created on first use, whose kind depends on the strategies set by
 * then: both ignore-case markers give a case-insensitive map, anything else an insertion-ordered
 * LinkedHashMap.
 */
package unnamed;

import io.ktor.util.CaseInsensitiveMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map whose key hashing and equality follow its strategies; with the IGNORE_CASE strategies it
 * hands on to Ktor's CaseInsensitiveMap. count is the number of entries.
 */
public final class KeyHashMap {
    public static final Object IGNORE_CASE_HASH = new Object();
    public static final Object IGNORE_CASE_EQUALITY = new Object();
    public static final Object IGNORE_CASE_KEY = new Object();

    public Object hashStrategy;
    public Object equalityStrategy;
    public Object keyStrategy;
    public int count;
    private Map map;

    private Map map() {
        // Strategies must be set before the first get, put or entrySet; changing them later has no
        // effect because the map already exists.
        if (this.map == null) {
            boolean ignoreCase = this.hashStrategy == IGNORE_CASE_HASH && this.equalityStrategy == IGNORE_CASE_EQUALITY;
            this.map = ignoreCase ? new CaseInsensitiveMap() : new LinkedHashMap();
        }
        return this.map;
    }

    public Object get(String key) {
        return map().get(key);
    }

    public void putValue(String key, Object value) {
        map().put(key, value);
        // count is refreshed only on put, so putting "Key" then "key" leaves count at 1 in
        // ignore-case mode and 2 otherwise.
        this.count = map().size();
    }

    public HashMapEntrySet entrySet() {
        return new HashMapEntrySet(map().entrySet());
    }
}
