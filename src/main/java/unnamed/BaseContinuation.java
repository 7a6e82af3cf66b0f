// shared: base of the app's hand-written coroutine state machines (Kotlin's ContinuationImpl)
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Gives the app's suspend code one shared base type with ContinuationImpl's resume handling.
 */
public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * completion is the continuation resumed with this call's result, passed straight to
     * ContinuationImpl.
     */
    public BaseContinuation(Continuation completion) {
        super(completion);
    }
}
