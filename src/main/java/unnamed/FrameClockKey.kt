/*
 * A single shared coroutine-context key under which FrameClock elements are stored.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/** The one context key of every [FrameClock]. */
object FrameClockKey {
    @JvmField
    val KEY = object : CoroutineContext.Key<FrameClock> {}
}
