/*
 * Pairs an int kind tag with the node being placed; both are set once by the constructor.
 */
package unnamed;

/** The placement scope a layout node hands to its placement block. */
public final class PlacementHelper {
    public final int kind;
    public final AbstractLayoutNode node;

    public PlacementHelper(int kind, AbstractLayoutNode node) {
        this.kind = kind;
        this.node = node;
    }
}
