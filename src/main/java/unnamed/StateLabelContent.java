/*
 * Composes a single Text whose label is chosen from the state each time it runs; reading the state
 * inside composition makes a change to it recompose this lambda with the other label. kind, fixed
 * at construction, decides whether the state is read as a Boolean or as a String.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import com.beldazo.wristotle.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A button label that follows a state: kind 6 the sync button (running or not), kind 7 the folder
 * button (a folder picked or not).
 */
public final class StateLabelContent implements Function3<RowScope, Composer, Integer, Unit> {
    public final State state;
    public final int kind;

    public StateLabelContent(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        // When shouldExecute returns false the whole group is skipped, and what was composed
        // before is kept.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            String label;
            if (kind == 6) {
                String inFlight = StringResources.stringResource(R.string.file_sync_in_flight, composer);
                label = (Boolean) state.getValue() ? inFlight : "Sync now";
            } else {
                // Every kind other than 6 lands here and casts the state's value to String.
                label = StringChecks.isBlank((String) state.getValue()) ? "Choose folder" : "Change folder";
            }
            Text.Text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
