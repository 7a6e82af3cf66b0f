/*
 * A base class for untyped flow operators built on kotlinx.coroutines' ChannelFlowOperator. The
 * constructor passes upstream, context, capacity and overflow policy through unchanged, so
 * subclasses supply only the operator body.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

/**
 * A flow operator that can be fused with buffering and context changes (kotlinx.coroutines'
 * ChannelFlowOperator).
 */
public abstract class FlowOperator extends ChannelFlowOperator<Object, Object> {
    public FlowOperator(Flow upstream, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(upstream, context, capacity, onBufferOverflow);
    }
}
