/*
 * Holds resume state for a SuspendTask: invokeSuspend stores the resumed value, sets the label's
 * sign bit and calls the owner's run again with itself.
 */
package unnamed;

public final class CpContinuation extends BaseContinuation {
    public Object result;
    public final SuspendTask owner;
    public int label;

    public CpContinuation(SuspendTask task, BaseContinuation continuation) {
        super(continuation);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
