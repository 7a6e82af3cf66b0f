/*
 * Starts pointer gesture handling for one GestureState inside a PointerInputScope. The variant
 * selects plain gesture detection, a gesture loop driven by GestureLoopLambda, or a drag pipeline.
 * The drag pipeline wraps state callbacks and handlers with a pointer filter and a tracker, and
 * all three paths suspend inside the pointer scope.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

// Runs one of three gesture handlers for [state] inside [scope]; [variant] picks the handler.
class SyncSuspendLambda(
    val scope: PointerInputScope,
    val state: GestureState,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (variant) {
            0 -> detectGestures(scope, state)
            1 -> awaitGestureLoop(scope, GestureLoopLambda(state, null, 2))
            else -> {
                // The drag path wires separate start and end handlers and a callback that each act
                // on the same state, and all of them are passed into DragGestureLambda.
                val stateCallback = StateCallback(state, 0)
                val startHandler = StateHandler(state, 0)
                val endHandler = StateHandler(state, 1)
                val stateAction = StateAction(20, state)
                val wrappedCallback = CallbackWrapper(2, stateCallback)
                val wrappedHandler = HandlerWrapper(16, startHandler)
                val pointerFilter = PointerFilter(1)
                val threshold = DragDefaults.threshold
                val tracker = DragTracker()
                awaitGestureLoop(
                    scope,
                    DragGestureLambda(pointerFilter, tracker, null, wrappedCallback, stateAction, endHandler, wrappedHandler, null),
                )
            }
        }
    }
}
