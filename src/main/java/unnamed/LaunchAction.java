package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * How a messaging target sends (context, phone number, body, contact name), picked by kind: 0 opens
 * the SMS app on a message to the number; 1 (Telegram) and 2 (WhatsApp) share the body as text
 * into the app. Gives the status line of MessagingTargetsKt.openTarget.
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
        ResultKt.throwOnFailure(result);
        Intent intent;
        String label;
        if (kind == 0) {
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + MessagingTargetsKt.normalizePhone(number)));
            intent.putExtra("sms_body", body);
            label = "SMS";
        } else {
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.setPackage(kind == 1 ? "org.telegram.messenger" : "com.whatsapp");
            intent.putExtra(Intent.EXTRA_TEXT, body);
            label = kind == 1 ? "Telegram" : "WhatsApp";
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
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
