/*
 * Compose modifier element for a ColumnNode: create and update copy the holder, the function value
 * and a fixed vertical orientation into the node, and Compose calls update only when equals
 * reports a change.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.node.ModifierNodeElement

internal class ColumnNodeModifierElement<T>(
    private val horizontal: SheetStateHolder,
    private val alignment: Function2<*, *, *>
) :
    ModifierNodeElement<ColumnNode>() {
    override fun create() = ColumnNode().also {
        it.a2index = horizontal
        it.xSubUnit = alignment
        it.ySubUnit = Orientation.Vertical
    }

    override fun update(node: ColumnNode) {
        node.a2index = horizontal
        node.xSubUnit = alignment
        node.ySubUnit = Orientation.Vertical
    }

    override fun hashCode(): Int {
        var result = horizontal.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + Orientation.Vertical.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColumnNodeModifierElement<*>) return false


        if (horizontal != other.horizontal) return false
        // Identity check: a new lambda instance counts as a change even if it is equivalent, and T
        // is not compared.
        if (alignment !== other.alignment) return false
        return true
    }
}
