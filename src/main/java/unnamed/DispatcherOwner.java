/*
 * Immutable holder of one RunningTask, set once at construction.
 */
package unnamed;

/** Holds the task whose run state DispatchLambda kind 26 reads. */
public class DispatcherOwner {
    public final RunningTask dispatcher;

    public DispatcherOwner(RunningTask dispatcher) {
        this.dispatcher = dispatcher;
    }
}
