/*
 * A no-argument callable that reads the Compose State each time it is invoked, so the read is
 * tracked by whatever snapshot observer is active then. invoke reads only state, so its result
 * never depends on kind.
 */
package unnamed;

import androidx.compose.runtime.State;

/**
 * Reads a state when called, not when made, so that a screen part can read it late. Kinds 3 (the
 * main screen's title) and 4 (its subtitle) both hand on the state's value.
 */
public final class DeferredReader implements InvokableReference<Object> {
    public final State state;
    public final int kind;

    public DeferredReader(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
