/*
 * An Action1 that passes the switch's new checked value to WatchSpeakState.setEnabled and returns
 * Unit.
 */
package unnamed;

/** Kind 4: the "Speak on watch" switch, turning speaking on or off. */
public final class SpeakToggleLambda implements Action1 {
    public final WatchSpeakState state;
    public final int kind;

    public SpeakToggleLambda(WatchSpeakState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        // An argument that is not a Boolean throws ClassCastException here.
        state.setEnabled((Boolean) checked);
        return kotlin.Unit.INSTANCE;
    }
}
