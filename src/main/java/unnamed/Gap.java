/*
 * A static entry that places one Spacer with the given modifier by forwarding to Spacers.spacer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** A Spacer, as Spacers.spacer. */
public final class Gap {
    private Gap() {
    }

    public static void place(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
