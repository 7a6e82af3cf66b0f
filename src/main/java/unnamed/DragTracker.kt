/*
 * Mutable cell written during slop detection and read when the drag starts.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

/** How far past the touch slop the current drag had moved when it started. */
class DragTracker {
    var overSlop = DragDefaults.threshold
}
