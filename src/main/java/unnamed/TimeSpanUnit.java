/*
 * Each unit carries its length in nanoseconds, so MINUTES is 60 times SECONDS; TimeSpans
 * multiplies by this length and TimeSpan divides by it.
 */
package unnamed;

/**
 * Units of a time span, by their length in nanoseconds.
 */
public enum TimeSpanUnit {
    NANOSECONDS(1L),
    MILLISECONDS(1_000_000L),
    SECONDS(1_000_000_000L),
    MINUTES(60_000_000_000L),
    HOURS(3_600_000_000_000L),
    DAYS(86_400_000_000_000L);

    public final long nanos;

    TimeSpanUnit(long nanos) {
        this.nanos = nanos;
    }
}
