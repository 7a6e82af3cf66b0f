/*
 * Lists the field writes and compare-and-set operations that a resolvable future performs on its
 * state and waiter nodes, leaving how each is made atomic to subclasses.
 */
package unnamed;

/**
 * The atomic field access of a resolvable future and its waiter list (androidx.concurrent AbstractResolvableFuture's
 * AtomicHelper).
 */
public abstract class FutureAtomicHelper {
    /**
     * Plain setters for a waiter's link and its thread.
     */
    public abstract void setNext(WaiterNode waiterNode, WaiterNode next);

    public abstract void setThread(WaiterNode waiterNode, Thread thread);

    /** Swaps the future's listener list from expected to the Sentinel.EMPTY tombstone. */
    public abstract boolean casState(StateNode stateNode, Sentinel expected);

    public abstract boolean casValue(StateNode stateNode, Object expected, Object value);

    /** Swaps the future's waiter list head from expected to waiterNode. */
    public abstract boolean casNext(StateNode stateNode, WaiterNode expected, WaiterNode waiterNode);
}
