/*
 * Forwards to BackHandler. The trailing defaults mask of 0 means both enabled and onBack are used
 * exactly as passed.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** activity-compose's BackHandler. */
public final class ob {
    private ob() {
    }

    public static void F(boolean enabled, Function0 onBack, Composer composer, int changed) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, 0);
    }
}
