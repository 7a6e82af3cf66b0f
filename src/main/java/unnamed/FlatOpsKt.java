/*
 * Clamps an int for Java callers; coerceIn(15, 0, 10) gives 10, and a min above max throws.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class FlatOpsKt {
    private FlatOpsKt() {
    }

    /** The value kept within min..max. */
    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
