/*
 * Runs one cache cleanup pass: it derives an expiry cutoff from the configured clock, starts two
 * stats tasks, an expiry task, a warm-up step and a summary task in the caller's scope, and
 * gathers their results into a CleanupResult.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class CacheCleanupCoroutine(private val cache: CacheOwner) {

    suspend fun run(scope: CoroutineScope): CleanupResult {
        val startTime = CacheConfig.clock.now().toLong()
        // Entries older than 30 days count as expired
        val cutoffTime = startTime - 2592000000L

        // All five tasks run concurrently and are awaited in order
        val timestampJob = scope.async { StatsTask(cache, 0).invoke(this) }
        val statsJob = scope.async { StatsTask(cache,1).invoke(this) }
        // The expiry task receives the cutoff computed above, so it depends on the clock reading
        // taken at the start.
        val expiryJob = scope.async { ExpiryTask(cache, cutoffTime, 7).invoke(this) }
        val reportJob = scope.async { WarmUpStep(cache).invoke() }
        val summaryJob = scope.async { SummaryTask(cache).invoke(this) }

        val timestamp = timestampJob.await()
        val statsResult = statsJob.await()
        val expiryResult = expiryJob.await()
        val reportResult = reportJob.await()
        val summaryResult = summaryJob.await()

        // The result's startTime is the first stats task's value; the local startTime only feeds
        // the cutoff.
        return CleanupResult(
            startTime = timestamp,
            activeEntries = statsResult,
            purgedCount = expiryResult,
            warmReport = reportResult,
            summary = summaryResult
        )
    }
}
