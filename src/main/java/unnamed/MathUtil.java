/*
 * Forwards to Kotlin's coerceIn, which throws when min is greater than max.
 */
package unnamed;

import kotlin.ranges.RangesKt;

/** Number helpers. */
public final class MathUtil {
    private MathUtil() {
    }

    /** value limited to min..max (Kotlin's coerceIn). */
    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
