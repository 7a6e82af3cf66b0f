package unnamed;

import androidx.compose.ui.node.TraversableNode;

/**
 * A modifier node other nodes can find by its traverse key (Compose's TraversableNode).
 */
public interface TraversableMarker extends TraversableNode {
}
