package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/** Kind 2: a drag start (down, slop-trigger change, over-slop) handed on as the trigger's position. */
class CallbackWrapper(private val kind: Int, private val onStart: (Offset) -> Unit) :
    (PointerInputChange, PointerInputChange, Offset) -> Unit {
    override fun invoke(down: PointerInputChange, slopTrigger: PointerInputChange, overSlop: Offset) {
        when (kind) {
            2 -> onStart(slopTrigger.position)
        }
    }
}
