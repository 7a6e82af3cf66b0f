/*
 * A draw modifier node tied to an animator: attaching registers the node and detaching resets the
 * animator. animator must be set before attach, or the lateinit read throws.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.node.DrawModifierNode

/** Draws the lazy layout's content, then the items its animator is animating out. */
class DisplayingDisappearingItemsNode : Modifier.Node(), DrawModifierNode {
    lateinit var animator: Animator

    override fun ContentDrawScope.draw() {
        drawContent()
        // Drawn after the content, so the items that are leaving appear on top.
        animator.disappearingLayers.forEach { drawLayer(it) }
    }

    override fun onAttach() {
        animator.displayingNode = this
    }

    override fun onDetach() {
        animator.reset()
    }
}
