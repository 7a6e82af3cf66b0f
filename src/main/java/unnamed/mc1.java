/*
 * One shared empty read-only map, reused instead of allocating new ones.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Kotlin's empty map (EmptyMap). */
public final class mc1 {
    public static final Map j = MapsKt.emptyMap();

    private mc1() {
    }
}
