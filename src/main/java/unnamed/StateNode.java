/*
 * Three volatile fields, so a write by one thread is visible to readers on other threads without a
 * lock.
 */
package unnamed;

/** The state of a resolvable future (androidx.concurrent AbstractResolvableFuture): value, listeners, waiters. */
public class StateNode {
    public volatile Object value;
    public volatile Sentinel listeners;
    public volatile WaiterNode waiters;
}
