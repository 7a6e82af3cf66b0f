/*
 * Specialises FlowOperator so that collecting goes straight to the subclass's collectUpstream, and
 * dropping channel operators yields the subclass's upstreamFlow; subclasses must supply both.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A FlowOperator over an upstream flow that collects the upstream directly.
 */
public abstract class ChannelFlowBase extends FlowOperator {
    /**
     * The constructor passes the same upstream to the superclass and stores it here, so subclasses
     * can read it as a ReadOnlyState.
     */
    public final ReadOnlyState upstream;

    public ChannelFlowBase(ReadOnlyState upstream, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(upstream, context, capacity, onBufferOverflow);
        this.upstream = upstream;
    }

    public abstract Object collectUpstream(FlowCollector collector, Continuation continuation);

    public abstract ReadOnlyState upstreamFlow();

    /**
     * Collection is handed off entirely to collectUpstream, so whatever buffering or context
     * change happens is up to the subclass.
     */
    @Override
    protected Object flowCollect(FlowCollector collector, Continuation continuation) {
        return collectUpstream(collector, continuation);
    }

    /**
     * When channel operators are dropped, the caller gets upstreamFlow in place of this operator,
     * so that flow must stand on its own.
     */
    @Override
    public Flow dropChannelOperators() {
        return upstreamFlow();
    }
}
