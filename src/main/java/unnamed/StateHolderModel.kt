/*
 * Builds and refreshes a ScrollingLayoutModifier node that follows the given ScrollPosition
 * vertically, and compares elements by that target so an unchanged target keeps the node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class StateHolderModel(private val target: ScrollPosition) : ModifierNodeElement<ScrollingLayoutModifier>() {
    override fun equals(other: Any?): Boolean {
        if (other !is StateHolderModel) {
            return false
        }
        return target == other.target
    }

    override fun create(): ScrollingLayoutModifier = ScrollingLayoutModifier().apply {
        scrollState = target
        vertical = true
    }

    override fun update(node: ScrollingLayoutModifier) {
        node.scrollState = target
        node.vertical = true
    }

    override fun hashCode(): Int {
        // The two boolean terms are constants, so the hash varies only with target, which matches
        // equals.
        return ((target.hashCode() * 31 + false.hashCode()) * 31) + true.hashCode()
    }
}
