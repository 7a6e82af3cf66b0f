/*
 * Defines a field-less modifier element whose node always receives Tag.defaultValue, both on
 * create and on update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class StaticSizeElement(
) : ModifierNodeElement<StaticSizeNode>() {

    override fun create(): StaticSizeNode {
        val node = StaticSizeNode()
        node.value = Tag.defaultValue
        return node
    }

    override fun update(node: StaticSizeNode) {
        node.value = Tag.defaultValue
    }

    override fun hashCode(): Int {
        // Every instance is equal to every other, so a constant hash is consistent with equals.
        return 0.0f.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any other StaticSizeElement compares equal because both sides resolve to the same
        // Tag.defaultValue.
        val otherWidth = when (other) {
            is StaticSizeElement -> Tag.defaultValue
            else -> return false
        }
        return Tag.defaultValue == otherWidth
    }
}
