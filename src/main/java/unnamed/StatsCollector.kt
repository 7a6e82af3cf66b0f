/*
 * Gathers statistics since a start time by running seven queries on a CacheOwner concurrently and
 * folding their results into one StatsResult. collect() starts every query with async inside
 * coroutineScope, then awaits them; if any query throws, the scope cancels the others and
 * collect() rethrows.
 */
package unnamed

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class StatsCollector(
    private val source: CacheOwner,
    private val startTime: Long
) {
    /**
     * collect() returns only after all seven queries have finished, since each await suspends
     * until its query completes.
     */
    suspend fun collect(): StatsResult = coroutineScope {
        val totalLinesD = async {
            source.getStatsLineCount(startTime)
        }
        val totalSectionsD = async {
            source.getStatsSectionCount(startTime)
        }
        val textsD = async {
            source.getStatsTexts(startTime)
        }
        val topTokensD = async {
            source.getStatsTopTokens(startTime)
        }
        val hourCountsD = async {
            source.getStatsHourCounts(startTime)
        }
        val dayCountsD = async {
            source.getStatsDayCounts(startTime)
        }
        
        val totalMessagesD = async {
            source.getStatsRank(startTime)
        }
        
        val topTokens = topTokensD.await()
        
        // Spread the counts over every hour of the day and every day of the week, missing ones as 0
        val hourCounts = hourCountsD.await()
            .associateBy({ it.hour }, { it.count })
            .let { map -> List(24) { map[it] ?: 0 } }
        
        // Days fill indices 0..6 and hours 0..23; a key outside its range is dropped, and for a
        // repeated key the last entry wins.
        val dayCounts = dayCountsD.await()
            .associateBy({ it.day }, { it.count })
            .let { map -> List(7) { map[it] ?: 0 } }
        
        val rank = totalMessagesD.await()

        // totalWords sums wordCount over every text as Long, giving 0 for no texts; topTokens is
        // sorted by count, highest first, keeping the query's order among equal counts, while
        // longestWords keeps the query's order throughout.
        StatsResult(
            totalLines = totalLinesD.await(),
            totalSections = totalSectionsD.await(),
            totalWords = textsD.await()
                .sumOf { source.wordCount(it).toLong() },
            topTokens = topTokens.map { TokenPair(word = it.handler, count = it.total) }.sortedByDescending { it.count },
            hourCounts = hourCounts,
            dayCounts = dayCounts,
            totalMessages = rank,
            longestWords = topTokens.map { TokenTriple(word = it.handler, count = it.total, length = it.successful) }
        )
    }
}
