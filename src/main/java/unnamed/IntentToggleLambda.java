/*
 * Runs on an intent chip's click and hands the chip's key and the current spoken-intent set to
 * WatchSpeakState.toggleIntent.
 */
package unnamed;

import androidx.compose.runtime.State;
import java.util.Set;

/** Kind 21: an intent chip's click, adding the intent to the spoken ones or taking it out. */
public final class IntentToggleLambda implements Action0 {
    public final WatchSpeakState state;
    public final String key;
    public final State spokenIntents;
    public final int kind;

    public IntentToggleLambda(WatchSpeakState state, String key, State spokenIntents, int kind) {
        this.state = state;
        this.key = key;
        this.spokenIntents = spokenIntents;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        // The State is read at click time, so the toggle sees the latest set; the cast throws if
        // it holds no Set.
        state.toggleIntent(key, (Set<String>) spokenIntents.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
