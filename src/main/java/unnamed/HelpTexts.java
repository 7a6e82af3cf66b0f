/*
 * texts is Kotlin's shared empty read-only map, so every lookup gives null.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** The help texts by topic; none is named yet. */
public final class HelpTexts {
    public static final Map texts = MapsKt.emptyMap();

    private HelpTexts() {
    }
}
