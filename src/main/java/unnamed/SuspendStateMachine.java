/*
 * Keeps five PendingValue slots across suspensions. invokeSuspend records the result, sets label's
 * sign bit, and re-enters Suspension.suspend with five null arguments, passing this object as the
 * continuation.
 */
package unnamed;

public final class SuspendStateMachine extends BaseContinuation {
    public PendingValue firstArg;
    public PendingValue secondArg;
    public PendingValue thirdArg;
    public PendingValue fourthArg;
    public PendingValue fifthArg;

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return Suspension.suspend(null, null, null, null, null, this);
    }

    public SuspendStateMachine(ContinuationRef continuation) {
        super(continuation);
    }
}
