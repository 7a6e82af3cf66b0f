/*
 * Invoking this with any scope just awaits show(), so the wait lasts exactly as long as show
 * suspends.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The body a tooltip's show runs under its timeout (kind 0): shows the tooltip and waits until it
 * is dismissed.
 */
class TimeoutNotifier(
    private val show: suspend () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        show()
    }
}
