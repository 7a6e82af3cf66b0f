/*
 * Runs one drag detection in a pointer-input scope: it takes a down, optionally waits out the
 * touch slop, then follows movement until lift or cancellation. DragTracker carries the over-slop
 * from the slop callback to the first callbacks. A started drag ends in exactly one of onDragEnd
 * or onDragCancel.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.foundation.gestures.verticalDrag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange

/**
 * One drag gesture: waits for a down and the touch slop, then reports the drag (along
 * [orientationLock] only, when set) until the pointer lifts or the drag is cancelled.
 */
class DragGestureLambda(
    private val shouldAwaitTouchSlop: () -> Boolean,
    private val tracker: DragTracker,
    private val orientationLock: Orientation?,
    private val onDragStart: (PointerInputChange, PointerInputChange, Offset) -> Unit,
    private val onDrag: (PointerInputChange, Offset) -> Unit,
    private val onDragCancel: () -> Unit,
    private val onDragEnd: (PointerInputChange) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (AwaitPointerEventScope) -> Unit {
    private val body: suspend AwaitPointerEventScope.() -> Unit = body@{
        // The Initial pass sees the down before child handlers do, so it can still be consumed for
        // them.
        val initialDown = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        val awaitTouchSlop = shouldAwaitTouchSlop()
        if (!awaitTouchSlop) initialDown.consume()
        // Waits again in the Main pass; requireUnconsumed = false accepts the down even if it was
        // consumed above.
        val down = awaitFirstDown(requireUnconsumed = false)
        tracker.overSlop = DragDefaults.threshold
        var start: PointerInputChange?
        if (awaitTouchSlop) {
            do {
                // Returns null if the pointer lifts or the movement is consumed elsewhere first;
                // the callback consumes the change that crosses the slop.
                start = awaitTouchSlopOrCancellation(down.id) { change, over ->
                    change.consume()
                    tracker.overSlop = over
                }
            } while (start != null && !start.isConsumed)
        } else {
            start = initialDown
        }
        // Cancelled before the slop: no callback runs, not even onDragCancel.
        if (start == null) return@body
        onDragStart(down, start, tracker.overSlop)
        // Delivers the over-slop as the first movement; for example, a 12 px move past an 8 px
        // slop reports 4 px.
        onDrag(start, tracker.overSlop)
        var last: PointerInputChange = start
        val onEach = { change: PointerInputChange ->
            last = change
            onDrag(change, change.positionChange())
            change.consume()
        }
        // Each variant returns true when the pointer lifts and false when the drag is cancelled.
        val ended = when (orientationLock) {
            Orientation.Horizontal -> horizontalDrag(start.id, onEach)
            Orientation.Vertical -> verticalDrag(start.id, onEach)
            null -> drag(start.id, onEach)
        }
        if (ended) onDragEnd(last) else onDragCancel()
    }

    override suspend fun invoke(scope: AwaitPointerEventScope) = body(scope)
}
