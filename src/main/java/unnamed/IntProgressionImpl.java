/*
 * Unlike IntProgression, the constructor stores last as given, without snapping it to a value step
 * reaches.
 */
package unnamed;

import java.util.Iterator;

/** An int progression from first to last by step (Kotlin's IntProgression, last reachable by step). */
public final class IntProgressionImpl implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IntProgressionImpl(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        // Each call builds a new RangeIterator from the three stored fields.
        return new RangeIterator(this.first, this.last, this.step);
    }
}
