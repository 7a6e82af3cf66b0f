/*
 * Invoked as a suspend function of a scope, it returns how many conversations the cache holds.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** The number of conversation entries kept. */
class SummaryTask(private val cache: CacheOwner) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = cache.conversations.count()
}
