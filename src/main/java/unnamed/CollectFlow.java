/*
 * A flow operator that collects its upstream straight into the downstream collector, carrying the
 * context, buffer capacity and overflow policy it was given. create returns a new instance over
 * the same upstream with other settings.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class CollectFlow extends ChannelFlowBase {

    public CollectFlow(ReadOnlyState readOnlyState, CoroutineContext context, int i, BufferOverflow policy, int i2) {
        // Bits of i2 mark defaulted arguments: 2 gives EmptyContext, 4 gives capacity -3 and 8
        // gives SUSPEND. With i2 6, context and capacity fall back while the given policy is kept.
        this(readOnlyState, (i2 & 2) != 0 ? EmptyContext.INSTANCE : context, (i2 & 4) != 0 ? -3 : i, (i2 & 8) != 0 ? BufferOverflow.SUSPEND : policy);
    }

    public CollectFlow(ReadOnlyState readOnlyState, CoroutineContext context, int i, BufferOverflow policy) {
        super(readOnlyState, context, i, policy);
    }

    @Override
    public final Object collectUpstream(FlowCollector flowCollector, Continuation continuation) {
        Object objCollect = this.upstream.collect(flowCollector, continuation);
        // The suspension marker is passed through so that the caller suspends; any finished result
        // becomes Unit.
        return objCollect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objCollect : Unit.INSTANCE;
    }

    @Override
    public final ReadOnlyState upstreamFlow() {
        return this.upstream;
    }

    @Override
    public final FlowOperator create(CoroutineContext context, int i, BufferOverflow policy) {
        return new CollectFlow(this.upstream, context, i, policy);
    }
}
