/*
 * multiplyExact throws ArithmeticException instead of wrapping when amount times the unit length
 * overflows a long, for example 200,000 DAYS.
 */
package unnamed;

/**
 * Makes time spans, held as a count of nanoseconds.
 */
public final class TimeSpans {
    private TimeSpans() {
    }

    public static long of(int amount, TimeSpanUnit unit) {
        return Math.multiplyExact((long) amount, unit.nanos);
    }
}
