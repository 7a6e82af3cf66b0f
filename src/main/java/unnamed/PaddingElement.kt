/*
 * Describes a padding modifier with four side values. Construction rejects any negative side.
 * create and update copy the four values onto a PaddingModifierNode with rtlAware set to true.
 * equals and hashCode compare the four sides, so an equal element needs no node update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class PaddingElement(
    private val left: Float,
    private val top: Float,
    private val right: Float,
    private val bottom: Float,
) : ModifierNodeElement<PaddingModifierNode>() {
    init {
        // NaN passes the check on any side, and zero is allowed, while a value such as -1 on any
        // side fails.
        if (
            !((left >= 0 || left.isNaN()) &&
                (top >= 0 || top.isNaN()) &&
                (right >= 0 || right.isNaN()) &&
                (bottom >= 0 || bottom.isNaN()))
        ) {
            Preconditions.fail("Padding must be non-negative")
        }
    }

    override fun create(): PaddingModifierNode {
        val node = PaddingModifierNode()
        node.left = left
        node.top = top
        node.right = right
        node.bottom = bottom
        node.rtlAware = true
        return node
    }

    override fun update(node: PaddingModifierNode) {
        node.left = left
        node.top = top
        node.right = right
        node.bottom = bottom
        node.rtlAware = true
    }

    /**
     * rtlAware is not compared because every element sets it to true. The sides are compared
     * through Dimensions.areEqual rather than ==.
     */
    override fun equals(other: Any?): Boolean {
        val hp = other as? PaddingElement ?: return false
        return Dimensions.areEqual(left, hp.left) &&
            Dimensions.areEqual(top, hp.top) &&
            Dimensions.areEqual(right, hp.right) &&
            Dimensions.areEqual(bottom, hp.bottom)
    }

    /**
     * The constant true term matches the fixed rtlAware flag, so it never makes two elements hash
     * differently.
     */
    override fun hashCode(): Int {
        var result = left.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + right.hashCode()
        result = 31 * result + bottom.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }
}
