/*
 * An Action0 that applies one preset to the shared WatchSpeakState and returns Unit.
 */
package unnamed;

/** The "Speak on watch" presets: kind 2 speaks every intent, kind 3 none. */
public final class SpeakPresetLambda implements Action0 {
    public final WatchSpeakState state;
    public final int kind;

    public SpeakPresetLambda(WatchSpeakState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kind 2 calls speakAll; any other kind, 3 included, calls speakNone.
        if (kind == 2) {
            state.speakAll();
        } else {
            state.speakNone();
        }
        return kotlin.Unit.INSTANCE;
    }
}
