/*
 * Builds a LazyValue around initializer for Java callers; the initializer does not run here but on
 * the first read of the value.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Hands on to Kotlin's lazy(mode, initializer). */
public final class LazyHelpers {
    private LazyHelpers() {
    }

    /** A LazyValue made by initializer on first use; it is made once whatever the mode asks. */
    public static LazyValue lazyOf(LazyThreadSafetyMode mode, Function0 initializer) {
        return new LazyValue(initializer);
    }
}
