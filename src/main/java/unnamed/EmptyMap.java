// shared: Kotlin's empty map (kotlin.collections.EmptyMap is internal)
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class EmptyMap {
    /**
     * Fetched once when the class loads; every reader gets the same empty map.
     */
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyMap() {
    }
}
