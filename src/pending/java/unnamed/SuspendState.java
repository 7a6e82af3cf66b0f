package unnamed;

public final class SuspendState extends BaseContinuation {
    public WorkerJob job;
    public final TimeoutWaiter owner;
    public Object result;
    public int label;

    public SuspendState(TimeoutWaiter waiter, ParentContinuation continuation) {
        super(continuation);
        this.owner = waiter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumption. await receives this object, with the stored
        // result and job, as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.await(0L, null, this);
    }
}
