/*
 * Compose modifier element that hands an Animator to a DisplayingDisappearingItemsNode. Because
 * equality compares the animator by identity, recomposing with the same instance leaves the node
 * untouched.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class DisplayingDisappearingItemsElement(
    private val animator: Animator
) : ModifierNodeElement<DisplayingDisappearingItemsNode>() {
    override fun create() = DisplayingDisappearingItemsNode().apply { this.animator = this@DisplayingDisappearingItemsElement.animator }

    override fun update(node: DisplayingDisappearingItemsNode) {
        if (node.animator != animator) {
            // The animator is only swapped while the node is attached.
            if (node.node.isAttached) {
                // Resets the outgoing animator and clears its displayingNode so it stops referring
                // to this node. While the node is detached, it keeps its old animator.
                node.animator.reset()
                node.animator.displayingNode = null
                node.animator = animator
            }
        }
    }

    override fun hashCode(): Int = animator.hashCode()

    override fun equals(other: Any?): Boolean = this === other || ((other is DisplayingDisappearingItemsElement) && animator === other.animator)

    override fun toString(): String = "DisplayingDisappearingItemsElement(animator=$animator)"
}
