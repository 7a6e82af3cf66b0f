/*
 * Wraps a caller-supplied raw MutableStateFlow rather than creating one. updateState follows
 * MutableState.updateState: with value 3, an expected 2 returns false and leaves 3.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/** A state flow whose value is updated in place (kotlinx.coroutines' StateFlowImpl.updateState). */
public final class MutableStateFlowImpl {
    public final MutableStateFlow flow;

    public MutableStateFlowImpl(MutableStateFlow flow) {
        this.flow = flow;
    }

    /**
     * Sets value when the current value is expected; a null expected sets it unconditionally.
     * Returns whether the value was set.
     */
    public boolean updateState(Object expected, Object value) {
        if (expected == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet(expected, value);
    }
}
