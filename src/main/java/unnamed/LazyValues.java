/*
 * Wraps initializer in Kotlin's synchronized lazy, which runs it at most once, on the first read.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Kotlin's lazy(initializer). */
public final class LazyValues {
    private LazyValues() {
    }

    public static Lazy lazyOf(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }
}
