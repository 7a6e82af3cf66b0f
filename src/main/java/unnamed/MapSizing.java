/*
 * Forwards to Kotlin's mapCapacity, so Java code sizes hash maps the way Kotlin does.
 */
package unnamed;

import kotlin.collections.MapsKt;

/** Kotlin's mapCapacity: the capacity of a hash map that holds that many entries. */
public final class MapSizing {
    private MapSizing() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
