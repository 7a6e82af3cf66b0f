// shared: R8-outlined kotlinx.coroutines builders (launch with default arguments, withContext)
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /** launch; mask is the Kotlin default-argument mask (bit 0: no context, bit 1: default start). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // Uses the empty context when bit 0 is set or context is null. For example, mask 1 with a
        // given context still launches on the scope's own context.
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        // Start is always DEFAULT, whatever bit 1 holds, so the coroutine is scheduled at once and
        // a lazy start cannot be requested here.
        return BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, block);
    }

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // Same as launch, for callers that use the $default name.
        return launch(scope, context, block, mask);
    }

    /** withContext: runs the block in the context and returns its result. */
    public static Object runOn(CoroutineContext context, Function2 block, Continuation continuation) {
        // Suspends the caller until the block finishes in the given context, then resumes it with
        // the block's result.
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Object runWith(CoroutineContext context, Function2 block, Continuation continuation) {
        // Same as runOn.
        return BuildersKt.withContext(context, block, continuation);
    }

    /** The button a MediaAccess directive shows (ContentWrapper): a material3 Button running onAction; the style is not drawn. */
    @SuppressWarnings("rawtypes")
    public static void actionHost(Action onAction, ActionStyle style, androidx.compose.runtime.internal.ComposableLambda content,
            androidx.compose.runtime.Composer composer, int changed) {
        // content becomes the button's content, with Modifier.Companion and true passed in.
        // changed is not passed on.
        Buttons.Button(onAction, androidx.compose.ui.Modifier.Companion, true, (kotlin.jvm.functions.Function3) content, composer);
    }
}
