/*
 * One VelocityTracker1D per axis; false means each takes absolute positions, not deltas.
 */
package unnamed

import androidx.compose.ui.input.pointer.util.VelocityTracker1D

/** Tracks a pointer's velocity on each axis. */
class PointerVelocityTracker {
    val xTracker = VelocityTracker1D(false)
    val yTracker = VelocityTracker1D(false)
}
