/*
 * Turns a Timestamp's instant into a LocalTimestamp, using the offset the zone has at that
 * instant.
 */
package unnamed;

import java.time.LocalDateTime;
import java.time.ZoneId;

/**
 * Conversions between instants and wall-clock times.
 */
public final class DateTimes {
    private DateTimes() {
    }

    public static LocalTimestamp toLocal(Timestamp time, ZoneId zone) {
        return new LocalTimestamp(LocalDateTime.ofInstant(time.instant, zone));
    }
}
