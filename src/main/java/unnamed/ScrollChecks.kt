/*
 * Lets Java callers run Compose foundation's scrollable-container constraint check on constraints
 * passed as their packed long.
 */
package unnamed

import androidx.compose.foundation.checkScrollableContainerConstraints
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.Constraints

/** Compose foundation's check that a scrolling container isn't measured with infinite constraints on its axis. */
object ScrollChecks {
    @JvmStatic
    fun checkConstraints(constraints: Long, orientation: Orientation) {
        // Constraints(constraints) only rewraps the packed bits; nothing is converted.
        checkScrollableContainerConstraints(Constraints(constraints), orientation)
    }
}
