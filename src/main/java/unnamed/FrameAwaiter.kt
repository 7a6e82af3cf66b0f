/*
 * A mutable pair of a waiting continuation and its per-frame block; both stay null until set.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation

/** One withFrameNanos call waiting in a [FrameAwaiterQueue]: its continuation and frame block. */
class FrameAwaiter {
    @JvmField
    var continuation: CancellableContinuation<*>? = null

    @JvmField
    var onFrame: ((Long) -> Any?)? = null
}
