/*
 * Keeps the layers of items animating out and the node that draws them.
 */
package unnamed

import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.node.DrawModifierNode

/**
 * Compose foundation's lazy-layout item animator, with the state its displaying node uses: the
 * layers of items that animate out, and the node that draws them.
 */
class Animator {
    val disappearingLayers = ArrayList<GraphicsLayer>()
    /**
     * Null while no node draws the layers.
     */
    var displayingNode: DrawModifierNode? = null

    /** Drops the items that were animating out. */
    fun reset() {
        // The displaying node is kept.
        disappearingLayers.clear()
    }
}
