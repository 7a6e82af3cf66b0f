/*
 * Static helpers: now reads the system clock on each call, and pastSentinel builds a fresh Instant
 * every time.
 */
package unnamed;

import java.time.Instant;

/** java.time.Instant helpers of kotlinx-datetime's Instant. */
public final class InstantUtil {
    private InstantUtil() {
    }

    /** kotlinx-datetime's DISTANT_PAST: the last moment of year -100001. */
    public static Instant pastSentinel() {
        return Instant.ofEpochSecond(-3217862419201L, 999_999_999L);
    }

    public static Instant now() {
        return Instant.now();
    }

    /** Whether instant is after the epoch. */
    public static boolean isFuture(Instant instant) {
        // Compared with the epoch, not the clock: one second after the epoch gives true, the epoch
        // itself false.
        return instant.isAfter(Instant.EPOCH);
    }
}
