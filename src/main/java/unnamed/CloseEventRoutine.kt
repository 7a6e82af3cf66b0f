/*
 * A suspend function object that, when run in a scope, emits a Cancel for the stored press through
 * the recorder's job, so collectors see the press end.
 */
package unnamed

import androidx.compose.foundation.interaction.PressInteraction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Ends a press that was still down when its node lost focus: emits its cancel (variants 0 and 1 alike). */
class CloseEventRoutine(
    private val recorder: EventRecorder,
    private val event: PressInteraction.Press,
    completion: Continuation<*>?,
    variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When job is null, nothing is emitted and the call returns at once.
        recorder.job?.emit(PressInteraction.Cancel(event))
    }
}
