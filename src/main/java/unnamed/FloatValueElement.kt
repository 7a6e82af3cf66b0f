/*
 * Compose modifier element that passes a FloatValue to a FloatValueNode, setting it when the node
 * is created and again on each update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class FloatValueElement(
    val value: FloatValue
) : ModifierNodeElement<FloatValueNode>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        other as? FloatValueElement ?: return false
        return value == other.value
    }

    /**
     * Hashes only the wrapped value's inner field.
     */
    override fun hashCode() = value.value.hashCode()

    override fun create(): FloatValueNode {
        val node = FloatValueNode()
        node.value = value
        return node
    }

    override fun update(node: FloatValueNode) {
        node.value = value
    }
}
