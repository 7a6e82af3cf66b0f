/*
 * One shared zero offset that DragTracker starts from and each drag resets to.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

object DragDefaults {
    /** The over-slop a drag starts from before the touch slop is passed. */
    val threshold = Offset.Zero
}
