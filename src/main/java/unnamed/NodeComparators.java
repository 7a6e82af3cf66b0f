/*
 * Holds one shared comparator instance; the private constructor blocks instances.
 */
package unnamed;

/** Orders of layout nodes. */
public final class NodeComparators {
    /** Shallower nodes first; nodes of equal depth by identity hash. */
    public static final ScoreOrder DEPTH_ORDER = new ScoreOrder(23);

    private NodeComparators() {
    }
}
