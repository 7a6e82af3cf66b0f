/*
 * Holds a count of milliseconds since the epoch that cannot change after construction;
 * toEpochMilliseconds returns it as stored, with no conversion or range check.
 */
package unnamed;

/** A point in time as the sports API sends it: milliseconds since the epoch. */
public final class EpochTimestamp {
    private final long epochMillis;

    public EpochTimestamp(long epochMillis) {
        this.epochMillis = epochMillis;
    }

    public long toEpochMilliseconds() {
        return epochMillis;
    }
}
