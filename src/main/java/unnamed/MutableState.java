// shared: a state flow cell (kotlinx MutableStateFlow) with the R8 form of its value setter
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Wraps a kotlinx MutableStateFlow built from the starting value and forwards every
 * MutableStateFlow member to it, adding conditional setters. The class is open so that
 * MutableFlowState can extend it.
 */
public class MutableState<T> implements MutableStateFlow<T> {
    private final MutableStateFlow<T> flow;

    public MutableState(T value) {
        this.flow = StateFlowKt.MutableStateFlow(value);
    }

    /** Sets the value when the current one is expected (a null expectation always sets it). */
    public final boolean updateState(T expected, T value) {
        // A null expectation cannot mean "only if currently null": it overwrites any value and
        // always reports true.
        if (expected == null) {
            flow.setValue(value);
            return true;
        }
        // compareAndSet compares with equals. With value 3, updateState(3, 4) sets 4 and returns
        // true; a later updateState(3, 5) returns false and 4 stays.
        return flow.compareAndSet(expected, value);
    }

    /** The same as updateState. */
    public final boolean update(T expected, T value) {
        return updateState(expected, value);
    }

    /** Sets the value (another R8 form of the setter). */
    public final void reset(T value) {
        // Unconditional, like setValue and updateState(null, value).
        flow.setValue(value);
    }

    @Override
    public T getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(T value) {
        flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(T expect, T update) {
        return flow.compareAndSet(expect, update);
    }

    @Override
    public Object emit(T value, Continuation<? super Unit> continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(T value) {
        return flow.tryEmit(value);
    }

    /**
     * Counts the wrapped flow's subscribers, so collecting through this object shows up there too.
     */
    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public List<T> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Collectors receive the wrapped flow's values; this object never emits on its own.
        return flow.collect(collector, continuation);
    }
}
