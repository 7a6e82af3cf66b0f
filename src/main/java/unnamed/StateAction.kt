/*
 * A drag callback taking the pointer change and the drag amount; kind 20 passes only the amount to
 * the state's onDrag, and any other kind does nothing.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/** Kind 20: a drag moved by the given amount. */
class StateAction(private val kind: Int, private val state: GestureState) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        when (kind) {
            20 -> state.onDrag(dragAmount)
        }
    }
}
