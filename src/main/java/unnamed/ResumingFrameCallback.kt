/*
 * Bridges one Choreographer frame to a suspended caller.
 */
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.CancellableContinuation

/** Runs a withFrameNanos block on the next frame of [clock] and resumes its caller with the result. */
class ResumingFrameCallback<R>(
    private val continuation: CancellableContinuation<R>,
    @JvmField val clock: FrameClock,
    private val onFrame: (Long) -> R,
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        // runCatching turns an exception from onFrame into a failed Result, so it is rethrown in
        // the waiting caller rather than on the Choreographer.
        continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
    }
}
