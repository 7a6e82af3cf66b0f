package unnamed;

/**
 * The key a session's content is bound to.
 */
public interface SessionKey {
}
