/*
 * Resumes a suspending SuspendingSource.execute call: invokeSuspend saves the result and re-enters
 * execute with this continuation, passing null for the other two arguments.
 */
package unnamed;

public final class SuspendContinuation extends BaseContinuation {
    public ScopeHandle scopeRef;
    public ContextHandle contextRef;
    public Object result;
    public int suspendState;
    public final SuspendingSource owner;

    public SuspendContinuation(SuspendingSource owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the state as resumed rather than a fresh call.
        suspendState |= 0x80000000;
        return owner.execute(null, null, this);
    }
}
