// shared: R8-outlined Kotlin equality (Intrinsics.areEqual)
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Equality {
    private Equality() {
    }

    /**
     * Null-tolerant equality, as Kotlin's == compiles to: two nulls are equal, and otherwise a's
     * equals decides.
     */
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
