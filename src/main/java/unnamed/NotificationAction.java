/*
 * Holds the parts of one action button and turns them into a NotificationCompat.Action on demand.
 * NotificationBuilder.build calls toAction once for each entry in its actions list.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

/** A notification action button, built into a NotificationCompat.Action by NotificationBuilder. */
public final class NotificationAction {
    public final IconCompat icon;
    public final CharSequence title;
    public final PendingIntent intent;
    public final Bundle extras;
    public final ActionInput[] dataOnlyInputs;

    public NotificationAction(IconCompat icon, CharSequence title, PendingIntent intent, Bundle extras, ActionInput[] dataOnlyInputs) {
        this.icon = icon;
        this.title = title;
        this.intent = intent;
        this.extras = extras;
        this.dataOnlyInputs = dataOnlyInputs;
    }

    /**
     * Builds a new Action on every call. The remote inputs of dataOnlyInputs are added in array
     * order, and a null array adds none.
     */
    public final NotificationCompat.Action toAction() {
        NotificationCompat.Action.Builder builder = new NotificationCompat.Action.Builder(icon, title, intent).addExtras(extras);
        if (dataOnlyInputs != null) {
            for (ActionInput input : dataOnlyInputs) {
                builder.addRemoteInput(input.input);
            }
        }
        return builder.build();
    }
}
