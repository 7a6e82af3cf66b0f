/*
 * Copies each constructor argument into a public field under a new name, and copies the first two
 * counts into two fields each, one pair for each stats section.
 */
package unnamed

/**
 * The conversation statistics since a time: queries, successful ones, words spoken, handlers by
 * use, entries per hour (24) and per weekday (7), and the average NLU confidence.
 */
class StatsResult(
    totalLines: Int,
    totalSections: Int,
    totalWords: Long,
    topTokens: List<TokenPair>,
    hourCounts: List<Int>,
    dayCounts: List<Int>,
    totalMessages: Float?,
    longestWords: List<TokenTriple>,
) {
    /**
     * Arguments map by position, not by name: totalLines becomes queryCount and total, and
     * totalMessages becomes averageConfidence.
     */
    @JvmField val queryCount = totalLines
    @JvmField val successCount = totalSections
    @JvmField val wordCount = totalWords
    @JvmField val handlers = topTokens
    @JvmField val hourCounts = hourCounts
    @JvmField val dayCounts = dayCounts
    @JvmField val averageConfidence = totalMessages
    @JvmField val handlerResults = longestWords

    // The quality rows' names for the same counts.
    @JvmField val total = totalLines
    @JvmField val successes = totalSections
}
