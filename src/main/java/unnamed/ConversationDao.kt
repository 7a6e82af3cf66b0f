/*
 * Every method hands a body to DbQueries.run along with the DAO's database. Reads pass true then
 * false, and writes pass false then true. The kind number given to StorageQueryFunction or
 * DatabaseAction chooses each body, and the time-based bodies also carry the epoch-millisecond
 * bound. A kind must therefore stay matched to its method's result type.
 */
package unnamed

import androidx.room.RoomDatabase
import com.beldazo.wristotle.history.ConversationEntry

/** Room DAO of the conversation history, with the statistics of the history screen. */
class ConversationDao(@JvmField val database: RoomDatabase) {
    /**
     * One adapter, created with the DAO, serves every insert call.
     */
    @JvmField
    val __insertionAdapterOfConversationEntry = EntityInsertionAdapter(2)

    suspend fun insert(entry: ConversationEntry): Long =
        DbQueries.run(database, false, true, InsertBody(__insertionAdapterOfConversationEntry, entry))

    /** Newest first. */
    suspend fun getAll(): List<ConversationEntry> = DbQueries.run(database, true, false, StorageQueryFunction(7))

    /** Oldest first, in insertion order. */
    suspend fun getAllById(): List<ConversationEntry> = DbQueries.run(database, true, false, StorageQueryFunction(9))

    /** The ten newest entries. */
    suspend fun getRecent(): List<ConversationEntry> = DbQueries.run(database, true, false, StorageQueryFunction(11))

    suspend fun deleteAll() {
        DbQueries.run<Unit>(database, false, true, StorageQueryFunction(8))
    }

    suspend fun count(): Int = DbQueries.run(database, true, false, StorageQueryFunction(10))

    /** Time of the oldest entry, null when there is none. */
    suspend fun oldestTimestamp(): Long? = DbQueries.run(database, true, false, StorageQueryFunction(12))

    /**
     * Takes the same kind of epoch-millisecond cutoff as deleteBefore, so one value can be used
     * for a count before a purge.
     */
    suspend fun countBefore(cutoffEpochMs: Long): Int = DbQueries.run(database, true, false, DatabaseAction(cutoffEpochMs, 4))

    /**
     * All the Since queries take a start time in epoch milliseconds; only the kind handed to
     * DatabaseAction tells them apart.
     */
    suspend fun countSince(sinceEpochMs: Long): Int = DbQueries.run(database, true, false, DatabaseAction(sinceEpochMs, 9))

    suspend fun countSuccessfulSince(sinceEpochMs: Long): Int = DbQueries.run(database, true, false, DatabaseAction(sinceEpochMs, 12))

    suspend fun averageNluConfidenceSince(sinceEpochMs: Long): Float? =
        DbQueries.run(database, true, false, DatabaseAction(sinceEpochMs, 5))

    suspend fun countsByWeekdaySince(sinceEpochMs: Long): List<DayCount> =
        DbQueries.run(database, true, false, DatabaseAction(sinceEpochMs, 6))

    suspend fun countsByHourSince(sinceEpochMs: Long): List<HourCount> =
        DbQueries.run(database, true, false, DatabaseAction(sinceEpochMs, 10))

    suspend fun queriesSince(sinceEpochMs: Long): List<String> = DbQueries.run(database, true, false, DatabaseAction(sinceEpochMs, 7))

    suspend fun handlerStatsSince(sinceEpochMs: Long): List<Entry> =
        DbQueries.run(database, true, false, DatabaseAction(sinceEpochMs, 11))

    /** Deletes the entries older than the cutoff and returns how many went. */
    suspend fun deleteBefore(cutoffEpochMs: Long): Int = DbQueries.run(database, false, true, DatabaseAction(cutoffEpochMs, 8))
}
