/*
 * Keeps the kind given at construction and builds the matching initial value on each invoke, so
 * every call returns a new object; two static helpers also wrap a value in a state.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

/** R8-merged initial-value factories for remembered state; kind selects which one. */
public final class StateFactory implements Action<Object> {
    public final int kind;

    public StateFactory(int kind) {
        this.kind = kind;
    }

    /** A new Compose snapshot state holding value. */
    public static MutableStateValue mutableStateOf(Object value) {
        return new MutableStateValue(value);
    }

    /** mutableStateOf(value) with structural equality. */
    public static androidx.compose.runtime.MutableState mutableState(Object value) {
        return States.mutableStateOf(value);
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 7:
                // A list scrolled to its first item.
                return new LazyListState(0, 0);
            default:
                // Any kind but 7 throws here, so a wrong kind shows up on the first invoke, not at
                // construction.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
