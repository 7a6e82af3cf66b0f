// shared: hands on to Kotlin's lazy(mode, initializer)
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * create and lazy build the same kind of LazyValue from an initializer.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    /** A LazyValue made by initializer on first use; it is made once whatever the mode asks. */
    public static LazyValue create(LazyThreadSafetyMode mode, Function0 initializer) {
        return new LazyValue(initializer);
    }

    public static LazyValue lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        // mode is not passed on, so every result uses the locking lazy that LazyValue delegates
        // to.
        return new LazyValue(initializer);
    }
}
