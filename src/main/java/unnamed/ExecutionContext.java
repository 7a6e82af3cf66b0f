/*
 * Lets code handle a CoroutineContext under this type without losing the original context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Kotlin's {@link CoroutineContext} under its invented name. */
public interface ExecutionContext extends CoroutineContext {
    /** The context itself when it is an ExecutionContext, else a view of it as one. */
    static ExecutionContext of(CoroutineContext context) {
        // A context that is already an ExecutionContext comes back as is, so repeated calls do not
        // stack wrappers.
        return context instanceof ExecutionContext ? (ExecutionContext) context : new ContextWrapper(context);
    }
}
