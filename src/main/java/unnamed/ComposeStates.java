// shared: composable state functions of androidx.compose.runtime for Kotlin callers that pass the Composer themselves
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Static forwarders that pass the Composer and default flags explicitly.
 */
public final class ComposeStates {
    private ComposeStates() {
    }

    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer) {
        // The context is left at its default, so collection runs in the composition's coroutine
        // context; the state starts from the flow's current value.
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /** rememberUpdatedState; the state it returns is a MutableState. */
    @SuppressWarnings("unchecked")
    public static <T> MutableState<T> rememberUpdatedState(T value, Composer composer) {
        // Each recomposition writes value into the same remembered state, so readers always see
        // the latest argument.
        return (MutableState<T>) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
}
