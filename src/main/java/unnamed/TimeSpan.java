/*
 * Reads spans stored as nanosecond longs.
 */
package unnamed;

/**
 * Reads a time span made by {@link TimeSpans}.
 */
public final class TimeSpan {
    public static final TimeSpanCompanion COMPANION = new TimeSpanCompanion();

    private TimeSpan() {
    }

    /** Whole units in the span. */
    public static long toLong(long span, TimeSpanUnit unit) {
        // Division truncates, so 90 s in MINUTES gives 1.
        return span / unit.nanos;
    }

    /** The nanoseconds beyond the whole seconds. */
    public static int nanosecondsPart(long span) {
        // Java's % keeps the dividend's sign, so a negative span gives a negative part.
        return (int) (span % 1_000_000_000L);
    }
}
