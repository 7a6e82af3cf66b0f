/*
 * Builds a read-only map from string names to lists of strings, stored as parallel keys and values
 * arrays plus a chained hash index, with optional case-insensitive names. The constructor copies
 * every input list into a fresh ArrayList. In case-insensitive mode it first merges names that
 * differ only in case into one entry. Lookups hash the name with hashKey, pick a bucket, and
 * follow next links until textEquals matches under the same case rule. names, entries and forEach
 * walk entries in index order, which is the iteration order of the input map or of the merged map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Immutable open-hashing string map with optional case-insensitivity.
 */
public class CaseInsensitiveValues implements ValuesMap {
	/**
	 * Governs both the hashing in hashKey and the key comparison in lookup, so building and
	 * looking up always use the same case rule.
	 */
	public final boolean caseInsensitive;
    /**
     * Keys and values are parallel arrays: entry i has name keys[i] and list values[i].
     */
    public final String[] keys;
    public final List[] values;
    /**
     * buckets[h] holds the index of the first entry in bucket h, or -1 when that bucket is empty.
     */
    public final int[] buckets;
    /**
     * next[i] holds the index of the entry after i in the same bucket chain, or -1 at the end of
     * the chain.
     */
    public final int[] next;
    public final int size;

    public CaseInsensitiveValues(boolean caseInsensitive, Map map) {
        this.caseInsensitive = caseInsensitive;
        // An empty map gets zero-length arrays; lookup, names and entries check size first, so the
        // zero-length bucket table is never masked.
        if (map.isEmpty()) {
            this.size = 0;
            this.keys = new String[0];
            this.values = new List[0];
            this.buckets = new int[0];
            this.next = new int[0];
            return;
        }
        int count;
        if (!caseInsensitive) {
            count = map.size();
            this.size = count;
            this.keys = new String[count];
            this.values = new List[count];
            // The mask tableSize - 1 used below keeps each bucket index within 0..tableSize-1.
            int tableSize = TableSizes.tableSizeFor(count);
            int[] b = new int[tableSize];
            // Every bucket and next slot starts at -1, so a chain with no entries ends at once.
            for (int i = 0; i < tableSize; i++) {
                b[i] = -1;
            }
            this.buckets = b;
            b = new int[this.size];
            for (int i = 0; i < this.size; i++) {
                b[i] = -1;
            }
            this.next = b;
            Iterator iterator = map.entrySet().iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                List list = (List) entry.getValue();
                this.keys[index] = key;
                List[] valueLists = this.values;
                // Each element is cast to String while copying, so a non-String element fails here
                // with ClassCastException.
                Collection copy = new ArrayList(list.size());
                int listSize = list.size();
                for (int i = 0; i < listSize; i++) {
                    copy.add((String) list.get(i));
                }
                valueLists[index] = (List) copy;
                // Inserting prepends: the new entry links to the old chain head and becomes the
                // head, so later entries in a bucket are found first. For example, if entries 0
                // and 3 share a bucket, buckets holds 3, next[3] is 0 and next[0] is -1.
                int bucket = hashKey(key) & (tableSize - 1);
                this.next[index] = this.buckets[bucket];
                this.buckets[bucket] = index;
                index++;
            }
        } else {
            // Merge keys that differ only in case before building the table.
            KeyHashMap merged = new KeyHashMap();
            merged.hashStrategy = KeyHashMap.IGNORE_CASE_HASH;
            merged.equalityStrategy = KeyHashMap.IGNORE_CASE_EQUALITY;
            merged.keyStrategy = KeyHashMap.IGNORE_CASE_KEY;
            Iterator mapIterator = map.entrySet().iterator();
            while (mapIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) mapIterator.next();
                String key = (String) entry.getKey();
                List list = (List) entry.getValue();
                // Because merged hashes and compares ignoring case, a later key "content-type"
                // finds the list stored under an earlier "Content-Type", and the two lists are
                // combined with plus instead of one replacing the other.
                Collection collection = (List) merged.get(key);
                if (collection == null) {
                    merged.putValue(key, list);
                } else {
                    merged.putValue(key, CollectionUtil.plus(collection, list));
                }
            }
            // The size comes from the merged count, which is smaller than map.size() when names
            // collide by case.
            this.size = merged.count;
            this.keys = new String[this.size];
            this.values = new List[this.size];
            int tableSize = TableSizes.tableSizeFor(this.size);
            int[] b = new int[tableSize];
            for (int i = 0; i < tableSize; i++) {
                b[i] = -1;
            }
            this.buckets = b;
            b = new int[this.size];
            for (int i = 0; i < this.size; i++) {
                b[i] = -1;
            }
            this.next = b;
            HashMapEntrySet entrySet = (HashMapEntrySet) merged.entrySet();
            int index = 0;
            Iterator entryIterator = ((Iterable) entrySet).iterator();
            while (entryIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) entryIterator.next();
                String key = (String) entry.getKey();
                List list = (List) entry.getValue();
                this.keys[index] = key;
                List[] valueLists = this.values;
                int listSize = list.size();
                Collection copy = new ArrayList(listSize);
                for (int i = 0; i < listSize; i++) {
                    copy.add((String) list.get(i));
                }
                valueLists[index] = (List) copy;
                int bucket = hashKey(key) & (tableSize - 1);
                this.next[index] = this.buckets[bucket];
                this.buckets[bucket] = index;
                index++;
            }
        }
    }

    public final int hashKey(String kv) {
        if (!this.caseInsensitive) {
            return kv.hashCode();
        }
        // Uses the same 31-multiplier formula as String.hashCode but over lowercased characters,
        // so names equal ignoring case hash alike. "Ab" and "aB" both give 31*97+98 = 3105, while
        // String.hashCode("Ab") gives 2113.
        int hc = 0;
        int i = 0;
        int length = kv.length();
        while (i < length) {
            hc = (hc * 31) + Character.toLowerCase(kv.charAt(i));
            i++;
        }
        return hc;
    }

    public final List lookup(String kv) {
        // An empty map returns null before indexing the empty bucket array. An absent name also
        // ends with null once its chain runs out.
        if (this.size == 0) {
            return null;
        }
        int hash = hashKey(kv);
        // Uses the same mask as the constructor, so the walk starts at the chain the entry was
        // prepended to.
        int i = this.buckets[this.buckets.length - 1 & hash];
        while (i >= 0) {
            if (StringPredicates.textEquals(this.keys[i], kv, this.caseInsensitive)) {
                return this.values[i];
            }
            i = this.next[i];
        }
        return null;
    }

    @Override
    public final List getAll(String name) {
        return lookup(name);
    }

    @Override
    public final boolean isCaseInsensitive() {
        return this.caseInsensitive;
    }

    @Override
    public final Set names() {
        if (this.size == 0) {
            return EmptyValueSet.INSTANCE;
        }
        Set result = new LinkedHashSet();
        for (int i = 0; i < this.size; i++) {
            result.add(this.keys[i]);
        }
        return result;
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final Set entries() {
        if (this.size == 0) {
            return EmptyValueSet.INSTANCE;
        }
        Set result = new LinkedHashSet();
        for (int i = 0; i < this.size; i++) {
            result.add(new NameValuesEntry(this.keys[i], this.values[i]));
        }
        return result;
    }

    @Override
    public final void forEach(TwoArgFunction body) {
        for (int i = 0; i < this.size; i++) {
            body.invoke(this.keys[i], this.values[i]);
        }
    }

    @Override
    public final String get(String name) {
        List values = lookup(name);
        // Only the first value of the list is returned; an absent name gives null.
        return values != null ? (String) CollectionUtil.first(values) : null;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another ValuesMap with the same case flag and equal entry sets. Set
        // equality ignores the insertion order kept by LinkedHashSet.
        return obj == this || ((obj instanceof ValuesMap) && isCaseInsensitive() == ((ValuesMap) obj).isCaseInsensitive() && entries().equals(((ValuesMap) obj).entries()));
    }

    @Override
    public final int hashCode() {
        // 961 is 31 squared. Boolean.hashCode gives 1231 for true and 1237 for false, so the same
        // entries under the two flags hash differently, consistent with equals checking the flag.
        int prime = Boolean.hashCode(this.caseInsensitive) * 961;
        return prime + entries().hashCode();
    }

    @Override
    public String toString() {
        return "StringValues(case=" + !this.caseInsensitive + ") " + entries();
    }
}
