/*
 * Two untyped mutable slots; callers cast them back to what they stored.
 */
package unnamed;

/** A session's running job (a WorkerJob, or null) and its state flow. */
public class SessionState {
    public Object job;
    public Object state;
}
