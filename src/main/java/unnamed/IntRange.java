/*
 * Adds nothing to IntProgression: with step 1 the snapped last equals endInclusive, so 3 to 7
 * keeps 7.
 */
package unnamed;

/** The ints from first to endInclusive (Kotlin's IntRange), as SwitchedFunction2 makes it, with step 1. */
public final class IntRange extends IntProgression {
    public IntRange(int first, int endInclusive, int step) {
        super(first, endInclusive, step);
    }
}
