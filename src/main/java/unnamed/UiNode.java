/*
 * Exposes the node companion object of Compose UI under a static field.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Compose UI's layout node companion (its setters are in UiNodeSetters). */
public final class UiNode {
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;

    private UiNode() {
    }
}
