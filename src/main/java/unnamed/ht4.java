/*
 * Keeps the arguments of either an AudioCaptureCard call or a MorningBriefCard call and replays
 * that call on recomposition. Each constructor fills the shared fields and sets brief, which
 * invoke checks to pick the card.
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

/** Recomposes SettingsScreen.AudioCaptureCard or (the five-argument form) SettingsScreen.MorningBriefCard with their arguments. */
public final class ht4 implements Function2<Composer, Integer, Unit> {
    /**
     * Set true only by the five-argument constructor. It decides which card invoke calls.
     */
    private final boolean brief;
    private final int changed;
    private final boolean on;
    /**
     * Used only by MorningBriefCard. The audio form stores 0.
     */
    private final int count;
    /**
     * Holds content for the audio card and onClear for the brief card. Both cards take it in the
     * argument position right after onChange.
     */
    private final Function0 action;
    private final Function1 onChange;

    public ht4(int changed, Function0 content, Function1 onChange, boolean checked) {
        this.brief = false;
        this.changed = changed;
        this.action = content;
        this.onChange = onChange;
        this.on = checked;
        this.count = 0;
    }

    public ht4(boolean enabled, int count, Function1 onChange, Function0 onClear, int changed) {
        this.brief = true;
        this.changed = changed;
        this.action = onClear;
        this.onChange = onChange;
        this.on = enabled;
        this.count = count;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Computed once for whichever card runs, with the lowest bit set before the update, as in
        // the other recompose holders.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (brief) {
            SettingsScreen.MorningBriefCard(on, count, onChange, action, composer, flags);
        } else {
            SettingsScreen.AudioCaptureCard(on, onChange, action, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
