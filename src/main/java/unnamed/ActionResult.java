/*
 * An immutable pair of an outcome flag and its message.
 */
package unnamed;

/** Whether an action succeeded, with its message. */
public final class ActionResult {
    public final boolean success;
    public final String message;

    public ActionResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
