// shared: bodies of small inline Compose functions, outlined for Java callers
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Static steps meant to be run in the order shown.
 */
public final class ComposeInlines {
    private ComposeInlines() {
    }

    /** stringResource(id) inside its own replace group. */
    public static String groupStringResource(Composer group, int key, int id, Composer composer, boolean unused) {
        // The replace group keyed by key keeps this read's slots separate, so the call can appear
        // conditionally without shifting the caller's groups; unused is ignored.
        group.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(id, composer, 0);
        group.endReplaceGroup();
        return text;
    }

    /** The composite-key-hash step of a layout node's update, then its reconcile block. */
    public static void updateKeyHash(int hash, Composer composer, Function2 setter, Composer updater, Function1 block) {
        // The key hash is set before block runs, so block sees the node with its hash already
        // recorded.
        NodeUpdater.setHash(composer, hash, setter);
        NodeUpdater.update(updater, block);
    }
}
