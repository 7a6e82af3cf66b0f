/*
 * After build the map stays mutable: later puts change the very object build returned.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * A map filled once in insertion order (Kotlin's buildMap builder); build returns the map itself.
 */
public final class ImmutableMapBuilder extends LinkedHashMap<Object, Object> {
    public ImmutableMapBuilder build() {
        return this;
    }
}
