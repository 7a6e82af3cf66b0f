/*
 * Runs one animation block under the owner's mutex at default priority while the owner is flagged
 * as running, then resumes queued requests; on every exit it calls cancelAll with any caught
 * cancellation.
 */
package unnamed

import androidx.compose.foundation.MutatePriority as MutationPriority
import androidx.compose.foundation.gestures.BringIntoViewSpec as ScrollSpec
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

/**
 * Marks [owner] as running while the block holds its mutex, then resumes the
 * pending requests, or cancels them with the cancellation cause.
 */
private class RequestTimeoutLambda(
    private val owner: ScrollRequestHandler,
    private val scope: CoroutineScope,
    private val job: AnimationState,
    private val callback: ScrollSpec,
    private val timeoutMillis: Long,
) {
    suspend fun run() {
        // The caller's Job, handed on to the animation block.
        val gc = scope.coroutineContext.job
        var cancellation: CancellationException? = null
        try {
            owner.isRunning = true
            owner.mutex.mutate(
                MutationPriority.Default,
                AnimationBlockLambda(job, owner, callback, timeoutMillis, gc, null),
            )
            owner.requests.resumeAll()
        } catch (e: CancellationException) {
            // Saved so the finally block cancels requests with this cause before the exception
            // propagates.
            cancellation = e
            throw e
        } finally {
            // Runs on every exit, so the running and tracking flags are cleared even when mutate
            // throws.
            owner.isRunning = false
            owner.requests.cancelAll(cancellation)
            owner.isTracking = false
        }
    }
}
