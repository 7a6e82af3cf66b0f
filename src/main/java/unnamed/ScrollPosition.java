/*
 * Four observable ints with no logic.
 */
package unnamed;

/**
 * The state of a scrolling container: the scroll offset, its largest value (the extent), the viewport
 * size and the content size, each an int Compose observes.
 */
public final class ScrollPosition {
    public final IntState offset;
    /**
     * The largest offset starts at Integer.MAX_VALUE, and viewport and content size start at zero.
     */
    public final IntState extent = new IntState(Integer.MAX_VALUE);
    public final IntState viewport = new IntState(0);
    public final IntState contentSize = new IntState(0);

    /**
     * initial sets only the starting offset.
     */
    public ScrollPosition(int initial) {
        this.offset = new IntState(initial);
    }
}
