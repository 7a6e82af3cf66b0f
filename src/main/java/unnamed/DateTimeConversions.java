/*
 * Converts the wrapped instant to the zone's local date and time via LocalDateTime.ofInstant, then
 * wraps the result.
 */
package unnamed;

import java.time.LocalDateTime;
import java.time.ZoneId;

/** Reads an instant as a date and time in a zone. */
public final class DateTimeConversions {
    private DateTimeConversions() {
    }

    public static LocalDateTimeHolder toLocalDateTime(EpochInstant instant, ZoneId zone) {
        return new LocalDateTimeHolder(LocalDateTime.ofInstant(instant.instant, zone));
    }
}
