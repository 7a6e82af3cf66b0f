/*
 * Restarts a suspending block whenever snapshot-state input changes, and returns once one run
 * completes. It reuses a Material3 internal cancellation signal, which is why the visibility
 * checks are suppressed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.material3.internal.AnchoredDragFinishedSignal
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

object StreamUtils {
    /**
     * Runs [block] on the latest value of [inputs], read as snapshot state; when the value changes
     * the running block is cancelled and started again on the new value. Returns when a block
     * finishes.
     */
    suspend fun <I> observe(inputs: () -> I, block: suspend (I) -> Unit) {
        try {
            // coroutineScope ties each launched block to this call, so cancelling the scope stops
            // both the collection and any running block.
            coroutineScope {
                var previous: Job? = null
                snapshotFlow(inputs).collect { latest ->
                    previous?.apply {
                        cancel(AnchoredDragFinishedSignal())
                        join()
                    }
                    // UNDISPATCHED runs the block right away inside this collect call, up to its
                    // first suspension.
                    previous = launch(start = CoroutineStart.UNDISPATCHED) {
                        block(latest)
                        // A finished block cancels the whole scope with the signal, which ends the
                        // snapshotFlow collection. The catch below turns that into a normal
                        // return.
                        this@coroutineScope.cancel(AnchoredDragFinishedSignal())
                    }
                }
            }
        } catch (finished: AnchoredDragFinishedSignal) {
            // The block ran to its end.
        }
    }
}
