package unnamed

import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

/** Compose foundation gesture suspend helpers under their invented names. */
object Suspensions {
    /** awaitTouchSlopOrCancellation: waits until the pointer moves past touch slop or is lifted. */
    @JvmStatic
    suspend fun AwaitPointerEventScope.await(
        pointerId: Long,
        onTouchSlopReached: (PointerInputChange, Offset) -> Unit,
    ): PointerInputChange? = awaitTouchSlopOrCancellation(PointerId(pointerId), onTouchSlopReached)
}
