/*
 * Runs one send to a messaging target as a suspend function of four arguments. invoke makes a
 * fresh instance carrying kind, stores the four arguments on it, and runs invokeSuspend at once
 * with Unit. invokeSuspend never suspends and returns the status line as its result. Kind 0 sends
 * through SmsManager and writes its own status line. Every other kind builds a plain-text
 * ACTION_SEND intent aimed at one package, and MessagingTargetsKt.openTarget does the launch and
 * writes the status line.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;
import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * How a messaging target sends (context, phone number, body, contact name), picked by kind: 0 texts
 * the number through the phone's SmsManager; 1 (Telegram) and 2 (WhatsApp) share the body as text
 * into the app, with the status line of MessagingTargetsKt.openTarget.
 */
public final class LaunchAction extends SuspendLambda implements SuspendFunction5<Object, Object, Object, Object, Object, Object> {
    public final int kind;
    public Context context;
    public String number;
    public String body;
    public String contactName;

    public LaunchAction(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed Result passed in is rethrown here, before anything is sent.
        ResultKt.throwOnFailure(result);
        if (kind == 0) {
            // Sent from the phone itself (SEND_SMS), with no app to open.
            try {
                // No sent or delivery intents are given, so "Texted" only means this call did not
                // throw, not that the message arrived.
                SmsManager.getDefault().sendTextMessage(number, null, body, null, null);
                return "Texted " + contactName;
            } catch (RuntimeException e) {
                Log.w("MessagingTargets", "sendTextMessage failed for " + contactName, e);
                return "Could not text " + contactName;
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Any kind other than 1, including kinds above 2, targets the second package.
        intent.setPackage(kind == 1 ? "org.telegram.messenger" : "com.whatsapp");
        intent.putExtra(Intent.EXTRA_TEXT, body);
        // FLAG_ACTIVITY_NEW_TASK lets the intent start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String label = kind == 1 ? "Telegram" : "WhatsApp";
        return MessagingTargetsKt.openTarget(context, intent, label, contactName);
    }

    @Override
    public final Object invoke(Object context, Object number, Object body, Object contactName, Object continuation) {
        // Each call gets a fresh instance, so the arguments are never shared between calls.
        LaunchAction action = new LaunchAction(5, (Continuation) continuation, kind);
        action.context = (Context) context;
        action.number = (String) number;
        action.body = (String) body;
        action.contactName = (String) contactName;
        return action.invokeSuspend(Unit.INSTANCE);
    }
}
