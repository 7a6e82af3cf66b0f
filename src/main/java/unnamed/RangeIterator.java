/*
 * Walks first, first plus step, and so on, and stops after returning finalElement. hasNext starts
 * false when the range is empty for the sign of the step.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Iterates an int progression from first to last by step (Kotlin's IntProgressionIterator). */
public final class RangeIterator extends IntCursor {
    public final int step;
    public final int finalElement;
    public boolean hasNext;
    public int next;

    public RangeIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        // nextInt stops only on an exact match with last, so last must be reachable from first in
        // whole steps. For example, first 1, last 5, step 2 yields 1, 3, 5.
        this.hasNext = step > 0 ? first <= last : first >= last;
        // For an empty range, next is set to last, so the first nextInt matches finalElement with
        // hasNext false and throws.
        this.next = this.hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public int nextInt() {
        int value = this.next;
        if (value == this.finalElement) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        } else {
            this.next += this.step;
        }
        return value;
    }
}
