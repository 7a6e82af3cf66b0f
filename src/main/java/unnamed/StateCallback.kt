/*
 * A drag-start callback: kind 0 hands the point to the state's onStart, and any other kind does
 * nothing.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

/** Kind 0: a drag started at the given point. */
class StateCallback(private val state: GestureState, private val kind: Int) : (Offset) -> Unit {
    override fun invoke(point: Offset) {
        when (kind) {
            0 -> state.onStart(point)
        }
    }
}
