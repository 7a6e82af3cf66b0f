/*
 * Wraps a local date and time, which holds no zone or offset itself.
 */
package unnamed;

import java.time.LocalDateTime;

/**
 * A date and time on the wall clock of some zone.
 */
public final class LocalTimestamp {
    public final LocalDateTime value;

    public LocalTimestamp(LocalDateTime value) {
        this.value = value;
    }
}
