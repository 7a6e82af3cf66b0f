/*
 * Gate state: a lock object, an open flag that starts true, and the continuations waiting while
 * the gate is closed.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation

/** A gate coroutines wait at while it is closed. */
class Latch {
    @JvmField
    val lock = Any()

    @JvmField
    var isOpen = true

    @JvmField
    val awaiters = ArrayList<CancellableContinuation<Unit>>()
}
