/*
 * Puts a parsed alarm time that is not in the future on its next occurrence, keeping the local
 * wall-clock time in the given zone.
 */
package unnamed;

import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.regex.Pattern;

/**
 * Moves an alarm time that has already passed today to its next occurrence, unless the command
 * names a day.
 */
public final class AlarmTimeResolver {
    /**
     * A match anywhere in the command counts, such as "friday", "3rd", "5/12" or "next".
     */
    private static final Pattern NAMES_A_DAY = Pattern.compile(
            "(?i)\\b(today|tonight|tomorrow|monday|tuesday|wednesday|thursday|friday|saturday|sunday|weekend|"
                    + "january|february|march|april|may|june|july|august|september|october|november|december|"
                    + "\\d{1,2}(st|nd|rd|th)|\\d+/\\d+|next|days?|weeks?)\\b");

    private AlarmTimeResolver() {
    }

    public static Timestamp resolve(Timestamp parsed, Tag zone, String command) {
        Instant now = Instant.now();
        // A future time, or any command that names a day, is returned unchanged.
        if (parsed.instant.isAfter(now) || NAMES_A_DAY.matcher(command).find()) {
            return parsed;
        }
        ZonedDateTime time = parsed.instant.atZone(zone.zone);
        // Adds whole days in the zone, so the wall time survives a clock change. A parsed time of
        // yesterday 07:00 at 09:00 today becomes tomorrow 07:00.
        while (!time.toInstant().isAfter(now)) {
            time = time.plusDays(1);
        }
        return new Timestamp(time.toInstant());
    }
}
