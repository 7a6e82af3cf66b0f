/*
 * Draws a panel's content inside a restart group and registers how Compose can run it again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/** The app's panel composable, which ActionInvoker (kind 1) re-runs. */
public final class Panels {
    private Panels() {
    }

    /** Draws the owner's content (as CardContent.item); the state is not drawn: no file shows more of it. */
    public static void show(ScreenState state, Content owner, Composer composer, int changed) {
        // The restart group is what lets Compose re-run only this call when state read inside it
        // changes.
        composer = composer.startRestartGroup(-1898512546);
        CardContent.item(owner, composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup returns null when nothing inside needs a restart, and then no re-run is
        // registered.
        if (scope != null) {
            // Kind 1 re-runs show with the same state, owner and changed values.
            scope.updateScope(new ActionInvoker(state, owner, changed, 1));
        }
    }
}
