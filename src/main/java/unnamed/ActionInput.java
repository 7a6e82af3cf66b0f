/*
 * Wraps a single RemoteInput, set once in the constructor.
 */
package unnamed;

import androidx.core.app.RemoteInput;

/** A RemoteInput attached to a NotificationAction. */
public final class ActionInput {
    public final RemoteInput input;

    public ActionInput(RemoteInput input) {
        this.input = input;
    }
}
