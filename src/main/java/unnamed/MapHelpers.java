// shared: R8-outlined Kotlin map helpers (MapsKt); add members as callers need them
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapHelpers {
    private MapHelpers() {
    }

    /** A map of the pairs' first values to their second values, in order; a later key replaces an earlier one. */
    public static Map mapOf(HttpResponse2... pairs) {
        // The map is sized to twice the pair count, with a floor of 16, so growth waits until well
        // after the last insert; for 10 pairs it asks for 20.
        Map map = new LinkedHashMap(Math.max(16, pairs.length * 2));
        for (HttpResponse2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** A new map of first's entries, then second's (which win on equal keys). */
    public static LinkedHashMap plus(Map first, Map second) {
        // The result is a fresh copy, so neither argument is changed.
        LinkedHashMap map = new LinkedHashMap(first);
        map.putAll(second);
        return map;
    }
}
