package unnamed;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import kotlin.coroutines.Continuation;

public final class SuspendState extends BaseContinuation {
    public WorkerJob job;
    public final AwaitPointerEventScope owner;
    public Object result;
    public int label;

    public SuspendState(AwaitPointerEventScope waiter, Continuation continuation) {
        super(continuation);
        this.owner = waiter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumption. withTimeout receives this object, with the stored
        // result and job, as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.withTimeout(0L, null, this);
    }
}
