/*
 * Wraps a local date and time, which carries no zone of its own.
 */
package unnamed;

import java.time.LocalDateTime;

/** A date and time in some zone. */
public final class LocalDateTimeHolder {
    public final LocalDateTime dateTime;

    public LocalDateTimeHolder(LocalDateTime dateTime) {
        this.dateTime = dateTime;
    }
}
