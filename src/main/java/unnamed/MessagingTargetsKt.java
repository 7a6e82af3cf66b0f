package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.SetsKt;

/**
 * Messaging apps that a drafted message can be handed off to. Each
 * target has a display name, the package to launch and the spoken
 * aliases that select it.
 */
public final class MessagingTargetsKt {

    /** Plain SMS: no package and no aliases. */
    public static final MessagingTarget smsTarget = new MessagingTarget(
        "SMS",
        "",
        SetsKt.emptySet(),
        true,
        new LaunchAction(5, null, 0));

    /** All known messaging targets apart from SMS. */
    public static final List messagingTargets = CollectionUtil.toList(new MessagingTarget[]{
        new MessagingTarget("WhatsApp", "com.whatsapp", SetsKt
            .setOf(new String[]{"whatsapp", "whats app", "whatapp", "watsapp", "what's up", "what's app",
                "whatsap"}), false, new LaunchAction(5, null, 2)),
        new MessagingTarget("Telegram", "org.telegram.messenger", SetUtils
            .setOf("telegram"), false, new LaunchAction(5, null, 1)),
        new MessagingTarget("Signal", "org.thoughtcrime.securesms", SetUtils
            .setOf("signal"), false, new ShareTextSuspend(5, null))});

    /** The messaging targets followed by SMS. */
    public static final ArrayList allTargets = IterableUtil.plus(
        messagingTargets, smsTarget);

    /** Keeps only the digits of a phone number and puts a "+" in front;
     *  returns an empty string when there are no digits. */
    public static final String normalizePhone(String value) {
        // Collects only the digit characters, in order.
        var deduped = new StringBuilder();

        int length = value.length();
        for (int i = 0; i < length; i++) {
            char element = value.charAt(i);

            // isDigit also accepts non-ASCII Unicode digits, which are kept as they are. Example:
            // "(555) 123-4567" becomes "+5551234567".
            if (Character.isDigit(element))
                deduped.append(element);
        }

        String raw = deduped.toString();

        // With no digits the result stays empty rather than a lone "+".
        if (raw.length() > 0)
            raw = "+" + raw;

        return raw;
    }

    /** Starts the activity and returns a status line for the user. */
    public static final String openTarget(Context context, Intent intent, String appLabel,
                                          String recipient) {
        // Any Exception from startActivity is logged and turned into a status line, so callers
        // never see it thrown.
        try {
            context.startActivity(intent);
            return "Opened " + appLabel + " for " + recipient;
        } catch (Exception e) {
            // The recipient is written to the log together with the app label.
            Log.w("MessagingTargets", "startActivity failed for " + appLabel + " / "
                + recipient, e);
            return "Could not open " + appLabel;
        }
    }
}
