/*
 * Unpacks five untyped values into typed fields by casting, so a value of the wrong type throws at
 * construction. Only startMillis and learned accept null.
 */
package unnamed

/**
 * What the stats screen shows: when the history starts, its statistics, how many entries are
 * older than 30 days, the data overview's counts ([PipelineResult]) and how many entries there are.
 */
class CleanupResult(startTime: Any?, activeEntries: Any?, purgedCount: Any?, warmReport: Any?, summary: Any?) {
    @JvmField val startMillis = startTime as Long?
    @JvmField val totals = activeEntries as StatsResult
    @JvmField val olderThanCutoff = purgedCount as Int
    @JvmField val learned = warmReport
    @JvmField val entryCount = summary as Int
}
