/*
 * Wraps an uncompleted CompletableDeferred that has no parent job. complete returns true only for
 * the first value; later calls return false and change nothing.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/** A value completed once (a CompletableDeferred). */
public final class Deferred3 {
    public final CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred(null);

    public boolean complete(Object value) {
        return deferred.complete(value);
    }
}
