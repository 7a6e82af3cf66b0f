/*
 * Static wrappers that let Java code use kotlinx.coroutines flow operators.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** kotlinx.coroutines flow operators for Java callers. */
public final class FlowOps {
    private FlowOps() {
    }

    /** The flow buffered with the given channel capacity; -1 (CONFLATED) keeps only the latest value. */
    public static ReadOnlyState withCapacity(Flow flow, int capacity) {
        // With SUSPEND, a full buffer makes the emitter wait; buffer turns CONFLATED into
        // drop-oldest instead.
        Flow buffered = FlowKt.buffer(flow, capacity, BufferOverflow.SUSPEND);
        // Each collection of the result collects the buffered flow again.
        return buffered::collect;
    }
}
