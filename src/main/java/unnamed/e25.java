/*
 * Wraps a MutableStateFlow with a conditional setter that callers use instead of writing the flow
 * directly.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/** A MutableStateFlow with the R8 form of its value setter (StateFlowImpl.updateState). */
public final class e25 {
    public final MutableStateFlow flow;

    public e25(MutableStateFlow flow) {
        this.flow = flow;
    }

    /** Sets the value when the current one is expected (a null expectation always sets it). */
    @SuppressWarnings("unchecked")
    public boolean j(Object expected, Object value) {
        // With expected null the write is unconditional, so a caller can't require the current
        // value to be null. Otherwise compareAndSet returns false and leaves the flow unchanged
        // when the current value doesn't equal expected.
        if (expected == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet(expected, value);
    }
}
