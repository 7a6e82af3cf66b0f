/*
 * Fields are stored as given, with no snapping or step check.
 */
package unnamed;

/** Kotlin's IntProgression: first to last by step. */
public final class IntSpan {
    public final int first;
    public final int last;
    public final int step;

    public IntSpan(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public boolean isEmpty() {
        // Step 2 with 1..0 is empty; step -1 with 5..6 is empty and 5..3 is not; step 0 takes the
        // negative branch.
        return step > 0 ? first > last : first < last;
    }

    @Override
    public String toString() {
        return first + ".." + last + " step " + step;
    }
}
