/*
 * Stores the value it is resumed with and calls back into the owning task's invoke with itself, so
 * the task continues from its saved label.
 */
package unnamed;

public final class SuspendTaskContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final SuspendTask owner;

    public SuspendTaskContinuation(SuspendTask owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
