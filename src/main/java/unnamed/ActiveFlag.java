/*
 * Starts true; volatile, so a write on one thread is seen by readers on others.
 */
package unnamed;

/** Says whether its owner's work is still active; others holding it see it turn false. */
public final class ActiveFlag {
    public volatile boolean active = true;
}
