/*
 * Holds the ten arguments of one ReminderDefaultsCard call so that Compose can run that call again
 * when its scope restarts. The constructor captures the values once, and every invoke replays them
 * unchanged with the original changed flags adjusted.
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

/** Recomposes SettingsScreen.ReminderDefaultsCard with its arguments. */
public final class jt4 implements Function2<Composer, Integer, Unit> {
    private final int offset;
    private final List offsets;
    private final Function1 onOffset;
    private final int interval;
    private final List intervals;
    private final Function1 onInterval;
    private final int attempts;
    private final List attemptChoices;
    private final Function1 onAttempts;
    /**
     * The changed flags from the card's original call, reused on every restart.
     */
    private final int changed;

    public jt4(int offset, List offsets, Function1 onOffset, int interval, List intervals, Function1 onInterval, int attempts,
            List attemptChoices, Function1 onAttempts, int changed) {
        this.offset = offset;
        this.offsets = offsets;
        this.onOffset = onOffset;
        this.interval = interval;
        this.intervals = intervals;
        this.onInterval = onInterval;
        this.attempts = attempts;
        this.attemptChoices = attemptChoices;
        this.onAttempts = onAttempts;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed | 1 sets bit 0, which Compose's restart convention reads as forcing the card to
        // recompose; updateChangedFlags then adjusts the remaining bits before the call.
        SettingsScreen.ReminderDefaultsCard(offset, offsets, onOffset, interval, intervals, onInterval, attempts, attemptChoices, onAttempts,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
