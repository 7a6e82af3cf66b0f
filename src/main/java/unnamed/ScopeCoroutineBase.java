/*
 * Lets subclasses decide how a child's failure is treated. childCancelled forwards the cause to
 * handleException, and kotlinx.coroutines reads a true result as this coroutine taking the failure
 * and being cancelled, while false leaves it running.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * A kotlinx.coroutines ScopeCoroutine whose subclass decides whether a child's failure cancels it.
 */
public abstract class ScopeCoroutineBase extends ScopeCoroutine<Object> {
    public ScopeCoroutineBase(Continuation continuation, CoroutineContext context) {
        // ScopeCoroutine takes the context first, so the two arguments are passed in swapped
        // order.
        super(context, continuation);
    }

    /**
     * Whether the failure of a child cancels this coroutine too.
     */
    public abstract boolean handleException(Throwable cause);

    @Override
    public boolean childCancelled(Throwable cause) {
        return handleException(cause);
    }
}
