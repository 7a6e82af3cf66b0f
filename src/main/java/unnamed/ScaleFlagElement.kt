/*
 * Defines a modifier element that carries a scale and an enabled flag into a ScaleFlagNode. It
 * sets both values when it creates the node and again on each update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class ScaleFlagElement(
    val scale: Float,
    val enabled: Boolean,
) : ModifierNodeElement<ScaleFlagNode>() {

    override fun create(): ScaleFlagNode {
        val node = ScaleFlagNode()
        node.scale = scale
        node.enabled = enabled
        return node
    }

    override fun update(node: ScaleFlagNode) {
        node.scale = scale
        node.enabled = enabled
    }

    /**
     * Compose compares elements with equals to decide whether to call update, so equality covers
     * both fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScaleFlagElement) return false
        return scale == other.scale && enabled == other.enabled
    }

    /**
     * The hash combines the same two fields that equals compares, which keeps the two methods
     * consistent.
     */
    override fun hashCode(): Int {
        var result = scale.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }
}
