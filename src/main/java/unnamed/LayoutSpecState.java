/*
 * Pairs a fixed LayoutSpec with a mutable float progress that starts at the value given to the
 * constructor.
 */
package unnamed;

/** A LayoutSpec with a float progress, starting where DispatchLambda kind 16 puts it. */
public final class LayoutSpecState {
    public final LayoutSpec spec;
    public float progress;

    public LayoutSpecState(LayoutSpec spec, float progress) {
        this.spec = spec;
        this.progress = progress;
    }
}
