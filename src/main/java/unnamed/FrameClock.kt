/*
 * Provides a coroutine context element whose withFrameNanos suspends the caller until a frame
 * arrives and then runs onFrame with the frame time. Each constructor fixes kind, and kind decides
 * how source and state are cast: kind 0 holds a Choreographer and UiDispatcher, kind 1 a
 * FrameOwner and FrameAwaiterQueue, and kind 2 a delegate FrameClock and Latch. Every suspension
 * registers cleanup through invokeOnCancellation.
 */
package unnamed

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Frame clock with three variants, chosen by [kind]:
 *
 * - 0: posts frame callbacks on a [Choreographer], going through the
 *   dispatcher's own frame dispatch when it drives the same choreographer.
 * - 1: registers each frame awaiter with a queue for a [FrameOwner].
 * - 2: waits until a latch is open, then delegates to another [FrameClock].
 */
class FrameClock : CoroutineContext.Element {
    /**
     * Only the constructors set this value, and withFrameNanos branches on it.
     */
    @JvmField
    val kind: Int

    @JvmField
    val source: Any

    @JvmField
    val state: Any

    constructor(owner: FrameOwner) {
        kind = 1
        source = owner
        state = FrameAwaiterQueue(0)
    }

    suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
        return when (kind) {
            0 -> {
                val dispatcher = state as UiDispatcher
                suspendCancellableCoroutine { co ->
                    val callback = ResumingFrameCallback(co, this, onFrame)
                    // Sharing the dispatcher's list lets one posted dispatchCallback serve every
                    // waiter, and frameScheduled, checked under the lock, stops a second post
                    // while one is pending.
                    if (dispatcher.choreographer == source as Choreographer) {
                        synchronized(dispatcher.lock) {
                            dispatcher.frameCallbacks.add(callback)
                            if (!dispatcher.frameScheduled) {
                                dispatcher.frameScheduled = true
                                dispatcher.choreographer.postFrameCallback(dispatcher.dispatchCallback)
                            }
                        }
                        // The callback was added to the dispatcher's list rather than posted to
                        // the choreographer, so cancellation removes it through the dispatcher.
                        co.invokeOnCancellation { dispatcher.removeFrameCallback(callback) }
                    } else {
                        (source as Choreographer).postFrameCallback(callback)
                        co.invokeOnCancellation { (source as Choreographer).removeFrameCallback(callback) }
                    }
                }
            }
            1 -> suspendCancellableCoroutine { co ->
                val queue = state as FrameAwaiterQueue
                val awaiter = FrameAwaiter()
                awaiter.continuation = co
                awaiter.onFrame = onFrame
                // The returned handle is the only way to withdraw the awaiter, so cancellation
                // disposes it.
                val handle = queue.enqueue(awaiter, source as FrameOwner)
                co.invokeOnCancellation { handle.dispose() }
            }
            else -> {
                val latch = state as Latch
                // Suspend until the latch is opened.
                val open = synchronized(latch.lock) { latch.isOpen }
                if (!open) {
                    suspendCancellableCoroutine<Unit> { co ->
                        synchronized(latch.lock) {
                            latch.awaiters.add(co)
                        }
                        co.invokeOnCancellation {
                            synchronized(latch.lock) { latch.awaiters.remove(co) }
                        }
                    }
                }
                (source as FrameClock).withFrameNanos(onFrame)
            }
        }
    }

    /**
     * Every variant returns the same key, so a context holds at most one FrameClock.
     */
    override val key: CoroutineContext.Key<*>
        get() = FrameClockKey.KEY

    constructor(delegate: FrameClock) {
        kind = 2
        source = delegate
        state = Latch()
    }

    constructor(choreographer: Choreographer, dispatcher: UiDispatcher) {
        kind = 0
        source = choreographer
        state = dispatcher
    }
}
