/*
 * Describes a toggleable modifier. create builds a ToggleableStateNode from the stored values and
 * sets its props to the toggle state. update pushes a new state, invalidating the node only when
 * the state changed, then passes the other values through updateNode. equals and hashCode cover
 * the same six values, so Compose can skip update when an equal element is supplied.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import unnamed.ToggleableStateNode as StateNode

private typealias GraphicsHandle = () -> Unit

/**
 * equals and hashCode read every constructor value, so a new field must go into both, or elements
 * that differ only in it will compare equal and skip their update.
 */
private class ModifierElement(
    private val state: ToggleableState,
    private val brush: MutableInteractionSource?,
    private val shape: IndicationNodeFactory?,
    private val clip: Boolean,
    private val layout: Role,
    private val graphics: GraphicsHandle,
) : ModifierNodeElement<StateNode>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (this::class != other::class) return false

        other as ModifierElement

        return state == other.state &&
                brush == other.brush&&
                shape == other.shape&&
                clip == other.clip&&
                layout == other.layout&&
                graphics == other.graphics
    }

    override fun create(): StateNode =
        StateNode(brush, shape, false, clip, null, layout, graphics).apply { props = state }

    override fun update(node: StateNode) {
        node.apply {
            // Comparing first means an unchanged toggle state costs no invalidation; only a real
            // change, such as On to Off, calls NodeInvalidation.invalidate.
            if (props != state) {
                props = state
                NodeInvalidation.invalidate(this)
            }
        }
        // The other values are passed on every update whether or not they changed. The third and
        // fifth arguments stay fixed at false and null, as in create.
        node.updateNode(brush, shape, false, clip, null, layout, graphics)
    }

    override fun hashCode(): Int {
        var result = state.hashCode()

        result = 31 * result + (brush?.hashCode() ?: 0)
        result = 31 * result + (shape?.hashCode() ?: 0)
        result = 31 * result + false.hashCode()
        result = 31 * result + clip.hashCode()
        result = 31 * result + layout.value.hashCode()
        result = 31 * result + graphics.hashCode()

        return result
    }
}
