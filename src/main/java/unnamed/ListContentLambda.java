/*
 * Draws, as a RowScope composable, a Text with the current size of the list held in aliases;
 * reading aliases during composition ties the text to that state.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Kind 0: the text of the button that opens the saved app aliases, with their count. */
public final class ListContentLambda implements Function3<RowScope, Composer, Integer, Unit> {
    public final State aliases;
    public final int kind;

    public ListContentLambda(State aliases, int kind) {
        this.aliases = aliases;
        this.kind = kind;
    }

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        // When shouldExecute is false, the composer keeps what was drawn last time and skips to
        // the group's end.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // aliases must hold a List; an empty one shows "App aliases (0)".
            Text.Text("App aliases (" + ((List) aliases.getValue()).size() + ")", null, 0L, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
