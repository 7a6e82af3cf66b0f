/*
 * Forwards a value downstream only when it differs from the last one held in a shared DataHolder.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Passes a value on to the downstream collector unless it equals the previous one.
 */
public final class DistinctCollector implements FlowCollector {
    public final DistinctUntilChangedFlow flow;
    public final DataHolder previous;
    public final FlowCollector downstream;

    public DistinctCollector(DistinctUntilChangedFlow flow, DataHolder previous, FlowCollector downstream) {
        this.flow = flow;
        this.previous = previous;
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Object last = this.previous.value;
        // While the holder still holds NO_VALUE, nothing is compared and the value passes.
        if (last != StringUtil.NO_VALUE && StringUtil.areEqual(last, value)) {
            return UnitValue.INSTANCE;
        }
        // Stored before emitting, so the comparison base is updated even if downstream suspends or
        // fails.
        this.previous.value = value;
        return this.downstream.emit(value, continuation);
    }
}
