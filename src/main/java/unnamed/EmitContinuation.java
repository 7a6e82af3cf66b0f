/*
 * Resumes MappedFlow.emit after a suspension: it stores the resumed value in result, sets the sign
 * bit of label, and calls emit again with a null value and itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final MappedFlow flow;

    public EmitContinuation(MappedFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
