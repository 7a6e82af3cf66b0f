/*
 * Builds Timestamps from milliseconds since the epoch; fromMillis is the same conversion under a
 * second name.
 */
package unnamed;

import java.time.Instant;

/**
 * Makes timestamps.
 */
public final class TimestampCompanion {
    private TimestampCompanion() {
    }

    public static Timestamp fromEpochMillis(long millis) {
        return new Timestamp(Instant.ofEpochMilli(millis));
    }

    public static Timestamp fromMillis(long millis) {
        return fromEpochMillis(millis);
    }
}
