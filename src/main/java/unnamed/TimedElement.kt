/*
 * Compose modifier element that hands a colour and shape to a TimedNode and starts its size as
 * unset.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ModifierNodeElement

private class TimedElement(
    val color: Color,
    val shape: BackgroundShape
) : ModifierNodeElement<TimedNode>() {
    /**
     * Constant, so equals and hashCode see the same scale for every instance.
     */
    val scale = 1f

    override fun create() = TimedNode().also {
        it.color = color
        it.shape = shape
        // packed pair of NaN floats: no size recorded yet
        it.size = 0x7FC000007FC00000
    }

    override fun update(node: TimedNode) {
        node.color = color
        // Shape invalidation runs only when the shape changes; the node is invalidated on every
        // update.
        if (node.shape != shape) {
            node.shape = shape
            invalidateShape(node)
        }
        invalidateNode(node)
    }

    override fun equals(other: Any?): Boolean {
        other as? TimedElement ?: return false
        return color == other.color &&
            scale == other.scale &&
            shape == other.shape
    }

    override fun hashCode(): Int {
        var r = color.hashCode() * 961
        r = (r + scale.hashCode()) * 31
        return shape.hashCode() + r
    }
}
