/*
 * Wraps an upstream ReadOnlyState so that collecting it routes elements through a
 * DistinctCollector, which gets a per-call holder for the previous value and the downstream
 * collector.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class DistinctUntilChangedFlow implements ReadOnlyState {

    public final ReadOnlyState upstream;

    public DistinctUntilChangedFlow(ReadOnlyState upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation cont) {
        // A fresh holder per collect call keeps separate collections from sharing state.
        DataHolder previous = new DataHolder();
        previous.value = StringUtil.NO_VALUE;

        DistinctCollector distinctCollector = new DistinctCollector(this, previous, collector);

        Object result = upstream.collect(distinctCollector, cont);

        // The suspension marker must pass through unchanged so the caller suspends; a completed
        // collection returns Unit instead.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? result
                : UnitValue.INSTANCE;
    }
}
