/*
 * Suspension frame for ChannelCollector.collect: its fields keep scope, channel, result and label
 * state across resumptions, and invokeSuspend stores the result, sets the sign bit of labelState
 * and re-enters collect with this frame.
 */
package unnamed;
import kotlinx.coroutines.channels.Channel;
import kotlin.coroutines.Continuation;

public final class ScopeContinuation extends BaseContinuation {
    public Scope scope;
    public Channel channel;
    public Object result;
    public int labelState;

    public ScopeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return ChannelCollector.collect(null, 0L, this);
    }
}
