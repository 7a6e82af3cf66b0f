// shared: R8-outlined Kotlin intrinsics
package unnamed;

import io.ktor.http.cio.internals.AsciiCharTree;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CoreFunctions {
    private CoreFunctions() {
    }

    /**
     * Null-safe equality: two nulls are equal, and otherwise a.equals(b) decides.
     */
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Builds Ktor's ASCII lookup tree of the items, keyed by each item's characters. */
    public static AsciiCharTree configure(List items, Function1 length, Function2 charAt) {
        // length and charAt tell the builder how to read each item's characters, so the items need
        // not be strings.
        return AsciiCharTree.Companion.build(items, length, charAt);
    }
}
