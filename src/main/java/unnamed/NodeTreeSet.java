/*
 * Membership follows the comparator: two nodes that compare equal count as one, so the order must
 * break ties.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import java.util.Comparator;
import java.util.TreeSet;

/** The layout nodes of Compose's DepthSortedSet, kept in the given order. */
public final class NodeTreeSet extends TreeSet<LayoutNode> {
    public NodeTreeSet(Comparator comparator) {
        super(comparator);
    }
}
