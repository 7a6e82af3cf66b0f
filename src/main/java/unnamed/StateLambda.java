package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;

/** Reads a state's current value (kind 2: the animated magnifier position). */
public final class StateLambda implements Function0<Object> {
    public final State state;
    public final int kind;

    public StateLambda(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
