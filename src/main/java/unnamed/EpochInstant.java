/*
 * Holds one java.time.Instant in a public field that is set once at construction.
 */
package unnamed;

import java.time.Instant;

/** A point in time. */
public final class EpochInstant {
    public final Instant instant;

    public EpochInstant(Instant instant) {
        this.instant = instant;
    }
}
