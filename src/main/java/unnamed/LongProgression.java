/*
 * Represents an inclusive range of longs with a fixed step of 1. Equality and hashing treat every
 * empty range (first greater than last) as the same value, and iteration is handed to a
 * LongProgressionIterator built from the three fields.
 */
package unnamed;

import java.util.Iterator;

public final class LongProgression implements Iterable, IteratorMarker {

    public final long first;
    public final long last;
    public final long step;

    public LongProgression(long first, long last) {
        this.first = first;

        // aligns the last element to the step of 1
        if (first < last) {
            long lastMod = last % 1L;
            long lastRem = lastMod < 0L ? lastMod + 1L : lastMod;
            long firstMod = first % 1L;
            long diff = (lastRem - (firstMod < 0L ? firstMod + 1L : firstMod)) % 1L;
            last -= diff < 0L ? diff + 1L : diff;
        }

        this.last = last;
        this.step = 1L;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LongProgression)) {
            return false;
        } else {
            // Two empty ranges are equal whatever their bounds, so 5..1 equals 9..2; non-empty
            // ranges must match on both ends.
            return this.isEmpty() && ((LongProgression)other).isEmpty() ||
                this.first == ((LongProgression) other).first && this.last == ((LongProgression) other).last;
        }
    }

    @Override
    public int hashCode() {
        if (this.isEmpty()) {
            // All empty ranges share -1, which keeps hashCode consistent with equals.
            return -1;
        } else {
            // Folds the high 32 bits of each long into the low bits before combining, so bounds
            // that differ only above bit 31 still hash differently.
            return (int) (31L * (this.first ^ this.first >>> 32) + (last ^ last >>> 32));
        }
    }

    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public final Iterator iterator() {
        return new LongProgressionIterator(first, last, step);
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
