/*
 * Holds the current scroll offset and its upper bound as two float states that are read and
 * written separately.
 */
package unnamed;

/**
 * A scroll value between 0 and max (private in Compose's text field scroller position).
 */
public final class Range {
    public final FloatState value;
    public final FloatState max;

    public Range(FloatState value, FloatState max) {
        this.value = value;
        this.max = max;
    }
}
