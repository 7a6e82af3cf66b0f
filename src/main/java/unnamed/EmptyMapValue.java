// shared: Kotlin's empty map (emptyMap())
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class EmptyMapValue {
    /**
     * The same empty map that emptyMap() returns, read once when the class loads.
     */
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyMapValue() {
    }
}
