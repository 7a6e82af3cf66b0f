// shared: a function of no arguments (Kotlin's Function0)
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Action<R> extends Function0<R> {
    /** The same as invoke(). */
    default R call() {
        // A default method, so implementers write only invoke().
        return invoke();
    }
}
