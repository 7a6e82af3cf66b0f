/*
 * A plain holder for the fields that a Recomposer shutdown touches. Only stateLock and state are
 * final; runnerJob, pendingWork and closeCause are mutable and start null.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Job;

/**
 * The shutdown state of a Compose Recomposer (private in the library's Recomposer): the lock, the
 * runner job, the state flow, the continuation waiting for work and the cause it was closed with.
 */
public final class Recomposer {
    public final Object stateLock = new Object();
    public Job runnerJob;
    public final MutableStateFlowImpl state;
    public CancellableContinuation pendingWork;
    public Throwable closeCause;

    public Recomposer(MutableStateFlowImpl state) {
        this.state = state;
    }
}
