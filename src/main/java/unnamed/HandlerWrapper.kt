/*
 * A pointer-change callback whose action depends on kind; kind 16 calls onEnd, and every other
 * kind ignores the call.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange

/** Kind 16: a drag end (its last change) handed on without the change. */
class HandlerWrapper(private val kind: Int, private val onEnd: () -> Unit) : (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) {
        when (kind) {
            16 -> onEnd()
        }
    }
}
