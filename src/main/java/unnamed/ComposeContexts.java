/*
 * Holds one shared, empty persistent composition-local map. Persistent maps are immutable, so
 * every session without its own locals can share this instance.
 */
package unnamed;

import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.internal.PersistentCompositionLocalMapKt;

/** The composition locals a session provides when it provides none of its own (AbstractSession.getConfig). */
public final class ComposeContexts {
    public static final PersistentCompositionLocalMap DEFAULT = PersistentCompositionLocalMapKt.persistentCompositionLocalHashMapOf();

    private ComposeContexts() {
    }
}
