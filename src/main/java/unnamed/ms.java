/*
 * Captures the six arguments of one LearnedPhrasesCard call so that Compose can repeat that call,
 * with the same lambdas and list, whenever the card's scope restarts.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes SettingsScreen.LearnedPhrasesCard (kind 5) with its arguments. */
public final class ms implements Function2<Composer, Integer, Unit> {
    private final boolean enabled;
    private final List phrases;
    private final Function1 onEnabled;
    private final Function0 onRefresh;
    private final Function1 onDelete;
    private final Function0 onReset;
    /**
     * The flags from the original call, kept so that each restart passes them on.
     */
    private final int changed;

    public ms(boolean enabled, List phrases, Function1 onEnabled, Function0 onRefresh, Function1 onDelete, Function0 onReset, int changed,
            int kind) {
        this.enabled = enabled;
        this.phrases = phrases;
        this.onEnabled = onEnabled;
        this.onRefresh = onRefresh;
        this.onDelete = onDelete;
        this.onReset = onReset;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed | 1 sets the bit that Compose uses to force the restarted card to recompose;
        // updateChangedFlags adjusts the remaining bits.
        SettingsScreen.LearnedPhrasesCard(enabled, phrases, onEnabled, onRefresh, onDelete, onReset, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
