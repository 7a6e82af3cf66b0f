/*
 * Each invoke dispatches on the fixed kind. Five listed kinds write a constant Boolean, which
 * needs the state to be a MutableState, and return Unit. Every other kind returns the state's
 * current value without writing it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * A remembered lambda over a state: kinds 11 and 24 open a dialog (set the state true), kinds 27
 * and 28 close a dropdown menu and kind 14 the backup's export dialog (set it false); the others read the state's current value (kind 2:
 * the animated magnifier position).
 */
public final class StateLambda implements Action0 {
    public final State state;
    public final int kind;

    public StateLambda(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 11:
            case 24:
                ((MutableState) state).setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 14:
            case 27:
            case 28:
                ((MutableState) state).setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            // Unknown kinds land here too, so a mistyped kind reads the value instead of failing.
            default:
                return state.getValue();
        }
    }
}
