/*
 * Both methods only forward to States, so newMutableState uses structural equality and
 * collectState collects in the calling composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

/** Compose state functions for Java callers, as States. */
public final class StateUtil {
    private StateUtil() {
    }

    public static <T> MutableState<T> newMutableState(T value) {
        return States.mutableStateOf(value);
    }

    public static <T> State<T> collectState(StateFlow<? extends T> flow, Composer composer) {
        return States.collectAsState(flow, composer);
    }
}
