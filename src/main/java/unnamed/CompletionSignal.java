/*
 * Holds one CompletableDeferred created with no parent job, so no scope's cancellation completes
 * it. Only the first complete call succeeds.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/** A one-time signal that others await (a kotlinx.coroutines CompletableDeferred). */
public final class CompletionSignal {
    public final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);

    /** Completes the signal with value; false if it was already complete. */
    public boolean complete(Object value) {
        return deferred.complete(value);
    }
}
