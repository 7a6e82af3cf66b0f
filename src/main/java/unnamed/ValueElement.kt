/*
 * Defines a modifier element that passes one NodeValue to a ValueNode. It notifies the node only
 * when the value really changes.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ValueElement(val value: NodeValue) :
    ModifierNodeElement<ValueNode>() {

    override fun create(): ValueNode {
        val node = ValueNode()
        node.value = value
        return node
    }

    override fun update(node: ValueNode) {
        // The write and the onValueChanged call are skipped when the node already holds an equal
        // value, so the callback fires only on a real change.
        if (value != node.value) {
            node.value = value
            node.onValueChanged()
        }
    }

    /**
     * Equality and hashing both depend only on value, so elements holding equal values are treated
     * as the same.
     */
    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ValueElement) {
            return false
        }

        return other.value == value
    }
}
