/*
 * A coroutine scope whose handleException always returns false, so it handles no exception itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class NoOpExceptionHandler extends ScopeCoroutineBase {
    public NoOpExceptionHandler(Continuation continuation, CoroutineContext context) {
        super(continuation, context);
    }

    @Override
    public final boolean handleException(Throwable cause) {
        return false;
    }
}
