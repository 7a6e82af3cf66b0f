package unnamed

/**
 * The statistics of the conversation history since a time, as the stats screen reads them, and the
 * data overview's sources ([store]) for the learned-example and item counts.
 */
class CacheOwner(@JvmField val conversations: ConversationDao, @JvmField val store: PipelineState) {
    suspend fun getStatsLineCount(sinceEpochMs: Long): Int = conversations.countSince(sinceEpochMs)

    suspend fun getStatsSectionCount(sinceEpochMs: Long): Int = conversations.countSuccessfulSince(sinceEpochMs)

    suspend fun getStatsTexts(sinceEpochMs: Long): List<String> = conversations.queriesSince(sinceEpochMs)

    suspend fun getStatsTopTokens(sinceEpochMs: Long): List<Entry> = conversations.handlerStatsSince(sinceEpochMs)

    suspend fun getStatsHourCounts(sinceEpochMs: Long): List<HourCount> = conversations.countsByHourSince(sinceEpochMs)

    suspend fun getStatsDayCounts(sinceEpochMs: Long): List<DayCount> = conversations.countsByWeekdaySince(sinceEpochMs)

    suspend fun getStatsRank(sinceEpochMs: Long): Float? = conversations.averageNluConfidenceSince(sinceEpochMs)

    /** Words of a query: its runs of non-whitespace. */
    fun wordCount(text: String): Int = text.split(Regex("\\s+")).count { it.isNotEmpty() }
}
