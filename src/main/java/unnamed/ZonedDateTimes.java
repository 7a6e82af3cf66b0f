/*
 * Converts a Timestamp's instant to the wall-clock date and time in the given zone, using that
 * zone's offset at that instant, and wraps it as a DateTimeValue.
 */
package unnamed;

import java.time.LocalDateTime;
import java.time.ZoneId;

/** Instant to local date and time (kotlinx-datetime toLocalDateTime). */
public final class ZonedDateTimes {
    private ZonedDateTimes() {
    }

    public static DateTimeValue atZone(Timestamp instant, ZoneId zone) {
        return new DateTimeValue(LocalDateTime.ofInstant(instant.instant, zone));
    }
}
