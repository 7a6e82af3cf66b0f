/*
 * build copies the title, text, intent, priority, category and each action, in list order, into a
 * fresh NotificationCompat.Builder. From the notification field it reads back only the icon and
 * the auto-cancel and only-alert-once bits. Each call starts a new builder, so fields and flags
 * can change between calls and the next build reflects them.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

/**
 * Collects a notification's parts in public fields and builds it with NotificationCompat.Builder.
 * The small icon is set on {@link #notification}, flags with {@link #setFlag}.
 */
public final class NotificationBuilder {
    /**
     * 5 * 1024 = 5120 characters, so a 6000-character text comes back from styleText as its first
     * 5120; null passes through.
     */
    private static final int MAX_TEXT_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int priority;
    public String category;
    public final ArrayList<NotificationAction> actions = new ArrayList<>();

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Cuts text to the length a notification keeps, as NotificationCompat does. */
    public static CharSequence styleText(CharSequence text) {
        if (text != null && text.length() > MAX_TEXT_LENGTH) {
            return text.subSequence(0, MAX_TEXT_LENGTH);
        }
        return text;
    }

    /**
     * Only the mask bits change: true ORs them in and false clears them. Every other flag bit
     * stays as it was.
     */
    public final void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    public final Notification build() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setPriority(priority)
                .setCategory(category)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
        for (NotificationAction action : actions) {
            builder.addAction(action.toAction());
        }
        return builder.build();
    }
}
