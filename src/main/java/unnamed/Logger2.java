/*
 * Each method takes the message as an Action, so implementations can skip building text for
 * disabled levels.
 */
package unnamed;

/** A logger taking its message as a block that is called only when the level is on. */
public interface Logger2 {
    void trace(Action message);

    void debug(Action message);

    void info(Action message);

    void error(Action message);

    void errorWithCause(Throwable throwable, Action message);
}
