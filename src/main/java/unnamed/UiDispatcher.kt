/*
 * Gathers frame callbacks and runs them in one batch per frame.
 */
package unnamed

import android.view.Choreographer

/** Runs the frame callbacks gathered for its [choreographer] together, one post per frame. */
class UiDispatcher(@JvmField val choreographer: Choreographer) {
    /**
     * Guards both frameCallbacks and frameScheduled.
     */
    @JvmField
    val lock = Any()

    @JvmField
    val frameCallbacks = ArrayList<Choreographer.FrameCallback>()

    /**
     * Cleared at the start of each batch, so a later request can schedule the next frame.
     */
    @JvmField
    var frameScheduled = false

    @JvmField
    val dispatchCallback = Choreographer.FrameCallback { frameTimeNanos ->
        val callbacks = synchronized(lock) {
            frameScheduled = false
            // Takes a snapshot and empties the list while the lock is held. Callbacks added during
            // the run wait for the next batch.
            ArrayList(frameCallbacks).also { frameCallbacks.clear() }
        }
        // Runs outside the lock, so callbacks can add or remove entries without blocking.
        callbacks.forEach { it.doFrame(frameTimeNanos) }
    }

    fun removeFrameCallback(callback: Choreographer.FrameCallback) {
        // Removing a callback after the snapshot was taken does not stop it from running in the
        // current batch.
        synchronized(lock) { frameCallbacks.remove(callback) }
    }
}
