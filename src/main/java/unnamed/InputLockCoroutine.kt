/*
 * Runs one of two suspend routines chosen by kind, casting its three untyped constructor values to
 * what that branch needs. Kind 0 updates a sheet holder with the value, then passes a lock action
 * and a warm-up action built around the extra drag handler to StreamUtils.observe. Any other kind
 * runs the tooltip notifier under a 1500 ms timeout, then dismisses the tooltip unless the
 * priority is PreventUserInput.
 */
@file:OptIn(ExperimentalMaterial3Api::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import androidx.compose.material3.internal.AnchoredDragScope
import androidx.compose.material3.internal.DraggableAnchors
import kotlinx.coroutines.withTimeout

/** The tooltip's show step that suspends until the tooltip is dismissed. */
private typealias Notifier = suspend () -> Unit

/** A sheet's anchored-drag block: gets the drag scope, the anchors and the target anchor. */
private typealias SheetHandler = suspend (AnchoredDragScope, DraggableAnchors<Any?>, Any?) -> Unit

class InputLockCoroutine(private val target: Any?,
                         private val value: Any?,
                         private val extra: Any?,
                         private val kind: Int) {
    suspend fun run()
    {
        // Only 0 picks the sheet path; every other value, negative ones included, takes the
        // tooltip path.
        when (kind) {
            0 -> {
                val holder = target as SheetStateHolder
                val content = value
                holder.update(content)
                val lockAction = SheetLockAction(holder, 3)
                val warmUp = WarmUpAction(extra as SheetHandler, holder, null, 6)
                StreamUtils.observe(lockAction, warmUp)
            }
            else -> {
                // A wrongly typed argument throws ClassCastException here, before the timeout
                // starts.
                val mode = extra as MutatePriority
                val notifier = value as Notifier
                val lock = target as TooltipState
                val preventMode = MutatePriority.PreventUserInput
                try {
                    withTimeout(1500L, TimeoutNotifier(notifier, null, 0))
                } finally {
                    // The finally runs on normal return, on timeout and on cancellation.
                    if (mode != preventMode) lock.dismiss()
                }
            }
        }
    }
}
