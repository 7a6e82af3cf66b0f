/*
 * An immutable wrapper around one java.time LocalDateTime, which has no zone or offset of its own.
 */
package unnamed;

import java.time.LocalDateTime;

/** A date and time as seen in some zone (kotlinx-datetime LocalDateTime). */
public final class DateTimeValue {
    public final LocalDateTime dateTime;

    public DateTimeValue(LocalDateTime dateTime) {
        this.dateTime = dateTime;
    }
}
