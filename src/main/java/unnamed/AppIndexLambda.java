/*
 * Compose content lambda that draws the index button's text from an AppIndexState held in a State.
 * It reads state.getValue() during composition, so it recomposes when indexing starts or stops.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The app index button's label (kind 1): what it does, or that indexing is running. */
public final class AppIndexLambda implements Function3<Object, Composer, Integer, Unit> {
    public final State state;
    public final int kind;

    public AppIndexLambda(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        // Runs the body unless the flags say nothing changed and the composer allows skipping. A
        // skip must still call skipToGroupEnd to keep the composition's groups balanced.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            String label = ((AppIndexState) state.getValue()).indexing ? "Indexing\u2026" : "Index apps now";
            Text.Text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
