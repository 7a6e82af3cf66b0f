/*
 * An abstract base whose one constructor passes the completion continuation straight to
 * BaseContinuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Kotlin's ContinuationImpl (a suspend function's state) under its invented name, as BaseContinuation. */
public abstract class Continuation3 extends BaseContinuation {
    public Continuation3(Continuation completion) {
        super(completion);
    }
}
