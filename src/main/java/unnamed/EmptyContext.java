// shared: Kotlin's EmptyCoroutineContext under the name the decompiled code uses
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContext {
    /**
     * Points at Kotlin's own singleton, so identity comparisons with
     * EmptyCoroutineContext.INSTANCE see the same object.
     */
    public static final CoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;

    private EmptyContext() {
    }
}
