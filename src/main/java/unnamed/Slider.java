/*
 * Only remainder can change on this object, and it starts at 0; offset and maxOffset are states
 * supplied by the constructor and never replaced.
 */
package unnamed;

/**
 * The scroll position of a scrolling container (private in Compose's ScrollState): the whole
 * pixel offset, the fraction of a pixel not yet applied and the largest offset.
 */
public final class Slider {
    public final IntState offset;
    public float remainder;
    public final FloatState maxOffset;

    public Slider(IntState offset, FloatState maxOffset) {
        this.offset = offset;
        this.maxOffset = maxOffset;
    }
}
