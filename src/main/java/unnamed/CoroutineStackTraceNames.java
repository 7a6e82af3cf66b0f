/*
 * Static initialization that builds a synthetic stack frame named after ArtificialStackFrames,
 * using the file and line of this initializer's own frame. It also resolves two canonical class
 * names, each replaced by a fixed fully qualified name when the lookup fails.
 */
package unnamed;

import _COROUTINE.ArtificialStackFrames;

public abstract class CoroutineStackTraceNames {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        Throwable exception = new Exception();
        String simpleName = ArtificialStackFrames.class.getSimpleName();
        // Element 0 of a freshly created Exception's trace is the frame that created it, which
        // here is this static initializer.
        StackTraceElement element = exception.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());
        Object obj;
        try {
            obj = BaseContinuation.class.getCanonicalName();
        } catch (Throwable th) {
            obj = new ThrowableResult(th);
        }
        if (ResultKtUnwrap.isFailure(obj) != null) {
            obj = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        String str = (String) obj;
        Object obj2;
        try {
            obj2 = CoroutineStackTraceNames.class.getCanonicalName();
        } catch (Throwable th2) {
            obj2 = new ThrowableResult(th2);
        }
        if (ResultKtUnwrap.isFailure(obj2) != null) {
            obj2 = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
        String str2 = (String) obj2;
    }
}
