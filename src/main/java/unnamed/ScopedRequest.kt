/*
 * Pairs a request handle with its coroutine context, and context() returns a TaskScope's own
 * coroutineContext.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/** A request bound to the coroutine context it runs in (ScopedRequestStep runs its block on one). */
class ScopedRequest(val request: RequestHandle, val context: CoroutineContext)

interface RequestHandle

/** The coroutine context of a scope. */
fun TaskScope.context(): CoroutineContext = coroutineContext
