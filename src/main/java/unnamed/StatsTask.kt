/*
 * Runs on the cache when invoked; every kind except 0, not only 1, builds a StatsCollector with 0L
 * and collects.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Kind 0: the time of the oldest conversation entry (null without entries); kind 1: the
 * statistics of the whole history.
 */
class StatsTask(private val cache: CacheOwner, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> cache.conversations.oldestTimestamp()
        else -> StatsCollector(cache, 0L).collect()
    }
}
