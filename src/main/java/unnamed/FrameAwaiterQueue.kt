/*
 * Keeps waiting frame awaiters in a list guarded by the list's own lock.
 */
package unnamed

import kotlinx.coroutines.DisposableHandle

/** The frame awaiters of a [FrameClock] of kind 1. */
class FrameAwaiterQueue(initialCapacity: Int) {
    private val awaiters = ArrayList<FrameAwaiter>(initialCapacity)

    /** Adds [awaiter], asking [owner] for a frame when it is the first; the handle takes it out again. */
    fun enqueue(awaiter: FrameAwaiter, owner: FrameOwner): DisposableHandle {
        val first = synchronized(awaiters) {
            awaiters.add(awaiter)
            awaiters.size == 1
        }
        // Only the awaiter that makes the list non-empty asks for a frame, and the request runs
        // after the lock is released. If the list empties and fills again, the next first awaiter
        // asks again.
        if (first) owner.requestFrame()
        return DisposableHandle { synchronized(awaiters) { awaiters.remove(awaiter) } }
    }
}
