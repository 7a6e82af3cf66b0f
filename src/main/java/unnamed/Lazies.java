/*
 * Hands mode and initializer to LazyFactory.lazy and returns its LazyValue; nothing is computed
 * until the value is first read.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Kotlin's lazy(mode, initializer), under the name TypedValue2 calls (LazyFactory). */
public final class Lazies {
    private Lazies() {
    }

    public static LazyValue lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyFactory.lazy(mode, initializer);
    }
}
