// shared: androidx.compose.runtime.Updater.set for Java callers (see NodeUpdater)
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    /**
     * Forwards to NodeUpdater.set, so the setter runs only when inserting or when the value
     * differs from the remembered one.
     */
    public static void set(Composer composer, Function2 setter, Object value) {
        NodeUpdater.set(composer, setter, value);
    }
}
