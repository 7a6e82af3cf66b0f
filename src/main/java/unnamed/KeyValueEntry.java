/*
 * An entry of the Compose runtime's immutable map with an extra kind field; key and value are
 * fixed at construction.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.MapEntry;

/** A read-only map entry of a trie node (Compose runtime's immutable MapEntry); kind is the R8 merge selector. */
public final class KeyValueEntry extends MapEntry {
    public final int kind;

    public KeyValueEntry(Object key, int kind, Object value) {
        super(key, value);
        this.kind = kind;
    }
}
