/*
 * Contract for sessions identified by SessionKey: creating them, binding content, updating,
 * transferring between keys, resetting, and deriving a handler.
 */
package unnamed;

public interface SessionHandler {
    void reset();

    void bindContent(SessionKey key, ContentValue content);

    Session createSession(SessionKey key);

    void transfer(SessionKey source, DistributionId distribution, SessionKey target);

    void update(SessionKey key, Object update);

    SessionHandler withContext(DistributionId distribution, SessionKey finishedChild);
}
