/*
 * A resumable continuation that records the value it is resumed with and marks itself as resumed.
 * It then re-enters SuspendingTask.execute with itself, so the task can continue from its stored
 * label and saved fields.
 */
package unnamed;

public final class ContinuationImpl extends BaseContinuation {
    public SuspendSource source;
    public TriFunction handler;
    public Object savedValue;
    public Object result;
    public int label;
    public final SuspendingTask task;

    public ContinuationImpl(SuspendingTask task, BaseContinuation completion) {
        super(completion);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return SuspendingTask.execute(this.task, null, this);
    }
}
