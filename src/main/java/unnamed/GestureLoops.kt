/*
 * awaitGestureLoop runs a body once per gesture, in turn; detectGestures feeds one GestureState
 * from two watchers running side by side.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** Runs [block] for each gesture of [scope], one after another. */
suspend fun awaitGestureLoop(scope: PointerInputScope, block: suspend (AwaitPointerEventScope) -> Unit) {
    scope.awaitEachGesture(block)
}

/** Reports the presses (down, up) and the drags of [scope] to [state], both watched at once. */
suspend fun detectGestures(scope: PointerInputScope, state: GestureState) {
    coroutineScope {
        // UNDISPATCHED runs each watcher up to its first suspension right away; coroutineScope
        // returns only when both end, and a failure in one cancels the other.
        launch(start = CoroutineStart.UNDISPATCHED) { SyncSuspendLambda(scope, state, 1).invoke(this) }
        launch(start = CoroutineStart.UNDISPATCHED) { SyncSuspendLambda(scope, state, 2).invoke(this) }
    }
}
