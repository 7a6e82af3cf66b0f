/*
 * One lambda object serving two callback shapes over a remembered state. The no-argument invoke
 * negates the current value, and the one-argument invoke stores whatever value it is given.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * Flips a remembered Boolean state (the "show all" toggles: kind 9 of the NLU list, kind 20 of the Whisper models page);
 * kind 8, the calendar picker's onExpandedChange, sets it to the value handed in.
 */
public final class ToggleLambda implements Action<Unit>, Callback<Unit> {
    public final MutableState state;
    public final int kind;

    public ToggleLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Unboxes the current value, so the state must hold a non-null Boolean or this throws.
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
