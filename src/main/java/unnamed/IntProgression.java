/*
 * Holds first, step and a last that step truly reaches; nothing else is stored.
 */
package unnamed;

import kotlin.internal.ProgressionUtilKt;

/** An int progression from first by step, ending at last, the last value step reaches by the end (Kotlin's IntProgression). */
public class IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int first, int endInclusive, int step) {
        this.first = first;
        // Snaps the end: first 1, end 10, step 4 gives last 9; step 0 throws
        // IllegalArgumentException.
        this.last = ProgressionUtilKt.getProgressionLastElement(first, endInclusive, step);
        this.step = step;
    }
}
