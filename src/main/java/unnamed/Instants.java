/*
 * Wraps Instant.ofEpochMilli in a new EpochInstant; 1500 gives one and a half seconds past the
 * epoch.
 */
package unnamed;

import java.time.Instant;

/** Makes EpochInstants. */
public final class Instants {
    private Instants() {
    }

    public static EpochInstant ofEpochMillis(long epochMillis) {
        return new EpochInstant(Instant.ofEpochMilli(epochMillis));
    }
}
