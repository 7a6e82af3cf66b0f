/*
 * Builds a kotlinx combine flow once, in the constructor, and delegates collect to it, so each
 * collector starts its own collection of both upstreams. The kind argument is neither stored nor
 * read.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** The latest values of two flows, combined by a transform each time either one emits. */
public final class CombinedFlow implements Flow {
    private final Flow combined;

    /** kind 1: the two-flow combine, the only form used. */
    public CombinedFlow(Flow first, Flow second, Function3 transform, int kind) {
        // combine emits nothing until both flows have emitted at least once. After that, each new
        // value from either side re-runs transform with the other side's latest value.
        this.combined = FlowKt.combine(first, second, transform);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return combined.collect(collector, continuation);
    }
}
