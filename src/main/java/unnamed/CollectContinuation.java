/*
 * Continuation for a suspended collect: on resume it stores the result, sets the sign bit of label
 * and calls collect on the same flow with itself.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;

public final class CollectContinuation extends BaseContinuation {
    public final Flow flow;
    public CollectState state;
    public Object result;
    public int label;
    public CollectContinuation(Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
