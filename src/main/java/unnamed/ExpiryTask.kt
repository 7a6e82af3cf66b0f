/*
 * Runs as a suspend function object whose result is chosen by kind.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Kind 7: how many conversation entries are older than [cutoffTime]. */
class ExpiryTask(private val cache: CacheOwner, private val cutoffTime: Long, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    /**
     * Only kind 7 does any work and returns cache.conversations' count before cutoffTime; any
     * other kind gives null without touching the cache.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        7 -> cache.conversations.countBefore(cutoffTime)
        else -> null
    }
}
