/*
 * Gives Java callers Kotlin's toMap over an iterable of pairs, adding no logic of its own.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class MapOpsKt {
    private MapOpsKt() {
    }

    /** A map of the pairs; a later pair replaces an earlier one with the same key. */
    public static Map toMap(Iterable pairs) {
        return MapsKt.toMap(pairs);
    }
}
