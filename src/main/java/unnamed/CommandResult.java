/*
 * Immutable pair of a success flag and a message, set once in the constructor.
 */
package unnamed;

/** Whether a command succeeded, with its message. */
public final class CommandResult {
    public final boolean success;
    public final String message;

    public CommandResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
