/*
 * Keeps one SessionState reference fixed at construction, while that state's own fields stay
 * mutable.
 */
package unnamed;

/** Holds a session. */
public final class SessionHolder {
    public final SessionState session;

    public SessionHolder(SessionState session) {
        this.session = session;
    }
}
