/*
 * A mutable holder filled in steps with a log entry's message and cause.
 */
package unnamed;

/** One log entry being filled: its message and its cause. */
public final class LogRecord {
    public String message;
    public Throwable cause;
}
