/*
 * A suspend lambda that shares plain text through an ACTION_SEND intent aimed at one fixed
 * package. invoke builds a fresh instance on each call, stores the context, text and title in it,
 * and runs invokeSuspend at once, so nothing suspends here.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;

public final class ShareTextSuspend extends SuspendLambda implements SuspendFunction5<Object, Object, Object, Object, Object, Object> {
    public Context context;
    public String text;
    public String title;

    public ShareTextSuspend(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Context context = this.context;
        String str = this.text;
        String str2 = this.title;
        // Rethrows if the resumed value is a failure result, before any intent is built.
        ResultKt.throwOnFailure(obj);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.setPackage("org.thoughtcrime.securesms");
        intent.putExtra("android.intent.extra.TEXT", str);
        intent.addFlags(268435456);
        // openTarget receives the intent with a fixed label and the caller's title, and its result
        // becomes this lambda's result.
        return MessagingTargetsKt.openTarget(context, intent, "Signal", str2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        Context context = (Context) obj;
        String str = (String) obj2;
        String text = (String) obj3;
        String title = (String) obj4;
        Continuation continuation = (Continuation) obj5;
        ShareTextSuspend shareTextSuspend = new ShareTextSuspend(5, continuation);
        shareTextSuspend.context = context;
        shareTextSuspend.text = text;
        shareTextSuspend.title = title;
        return shareTextSuspend.invokeSuspend(Unit.INSTANCE);
    }
}
