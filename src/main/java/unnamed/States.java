// shared: androidx.compose.runtime state functions for Java callers
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Every MutableState made here uses the structural equality policy, so writing an equal value is
 * not a change.
 */
public final class States {
    private States() {
    }

    /** mutableStateOf with the structural equality policy. */
    public static <T> MutableState<T> mutableStateOf(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Only another name for mutableStateOf.
     */
    public static <T> MutableState<T> mutableOf(T value) {
        return mutableStateOf(value);
    }

    /** remember { mutableStateOf(initial) }: the state made the first time, kept across recompositions. */
    @SuppressWarnings("unchecked")
    public static <T> MutableState<T> remember(T initial, Composer composer) {
        Object state = composer.rememberedValue();
        // Empty marks a slot with nothing stored, which is the first composition at this call
        // site; later runs get the stored state back and ignore initial.
        if (state == Composer.Companion.getEmpty()) {
            state = mutableStateOf(initial);
            composer.updateRememberedValue(state);
        }
        return (MutableState<T>) state;
    }

    /** StateFlow.collectAsState() in the composition's own context. */
    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer) {
        // The state starts at the flow's current value and follows its emissions while this call
        // stays in the composition.
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }
}
