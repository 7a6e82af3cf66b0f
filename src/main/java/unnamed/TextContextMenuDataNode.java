/*
 * An abstract traversable node holding a mutable menuData, null until assigned, while subclasses
 * supply the traverse key.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.ui.node.TraversableNode;

/** Compose foundation's node that carries text context menu data, found by its traverse key. */
public abstract class TextContextMenuDataNode implements TraversableNode {
    public TextContextMenuData menuData;
}
