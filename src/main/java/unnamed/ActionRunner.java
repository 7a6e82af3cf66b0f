/*
 * Closeable runner with one call taking a flag, a two-argument suspend callback and a
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ActionRunner extends AutoCloseable {
    Object invokeWithCallback(boolean value,
                              SuspendFunction2 callback,
                              Continuation continuation);
}
