package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

class StreamCollector {
    suspend fun startSession(session: StreamSession) { session.start() }
    suspend fun stopSession(session: StreamSession) { session.stop() }
}
// waits for one tick per pass until the scope is no longer active
    suspend fun pollLoop(scope: CoroutineScope) {
        // The loop exits only once the scope is cancelled or completed.
        while (scope.coroutineContext.isActive) {
            tickSourceOf(coroutineContext).awaitTick(TickHandler(8))
        }
    }
    suspend fun emitSilence(emitter: kotlinx.coroutines.flow.FlowCollector<ShortArray>) {
        // A new ShortArray is all zeros, so this emits 3200 silent samples.
        emitter.emit(ShortArray(3200))
    }
