/*
 * A suspend function object run once per gesture in a pointer event scope; kinds other than 2
 * return at once.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/** One gesture's body; kind 2 reports the first down and the lift of that pointer to [state]. */
class GestureLoopLambda(
    private val state: GestureState,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (AwaitPointerEventScope) -> Unit {
    /**
     * The press ends once no change with the down's id is still pressed, so a pointer missing from
     * an event also ends it and reaches onUp.
     */
    private val pressBody: suspend AwaitPointerEventScope.() -> Unit = {
        val down = awaitFirstDown()
        state.onDown(down.position)
        do {
            val event = awaitPointerEvent(PointerEventPass.Initial)
        } while (event.changes.any { it.id == down.id && it.pressed })
        state.onUp()
    }

    override suspend fun invoke(scope: AwaitPointerEventScope) {
        when (kind) {
            2 -> pressBody(scope)
        }
    }
}
