/*
 * Holds a composable lambda that shows the word Search, for use as a text field's label.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The notes screen's fixed pieces: the label of the search field. */
public final class NoteIcons {
    public static final Function2<Composer, Integer, Unit> SEARCH = (composer, changed) -> {
        // The text is emitted unless the changed bits masked with 3 equal 2 and the composer
        // allows skipping; bit 0 forces execution.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Text.Text("Search", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                    262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    };

    private NoteIcons() {
    }
}
