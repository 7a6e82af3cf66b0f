/*
 * Pairs a one-argument callback with the continuation its result resumes; both fields are final
 * and set once by the constructor.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** A callback waiting for a value, with the continuation its result resumes. */
public final class CallbackHolder {
    public final Callback callback;
    public final Continuation continuation;

    public CallbackHolder(Callback callback, Continuation continuation) {
        this.callback = callback;
        this.continuation = continuation;
    }
}
