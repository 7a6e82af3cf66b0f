/*
 * An immutable key-value pair that also carries before and after links, so entries can be chained
 * into an ordered list; those links are its only mutable fields.
 */
package unnamed;

import java.util.Map;

public final class HashEntry implements Map.Entry {
    public HashEntry before;
    public HashEntry after;
    public final Object key;
    public final Object value;

    public HashEntry(Object n, Object p) {
        this.key = n;
        this.value = p;
    }

    @Override
    public final boolean equals(Object entry) {
        boolean z;
        if (entry == this) {
            return true;
        }
        if (entry instanceof HashEntry) {
            HashEntry e = (HashEntry) entry;
            // Keys are compared with equals but values by reference, so entries holding equal but
            // distinct value objects differ, and only another HashEntry can match.
            if (this.key.equals(e.key) && this.value == e.value) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        int keyHash = this.key.hashCode();
        return this.value.hashCode() ^ keyHash;
    }

    @Override
    public final Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
