package unnamed

import androidx.room.RoomDatabase

/** Room DAO of the NLU examples; examples the user taught have the source "learned". */
class NluDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val __insertionAdapterOfNluExample = EntityInsertionAdapter(3)

    /** Returns the new row's id, or -1 when an example with the same normalized text exists. */
    suspend fun insert(example: NluExample): Long =
        DbQueries.run(database, false, true, InsertBody(__insertionAdapterOfNluExample, example))

    suspend fun findByNormalizedText(normalizedText: String): NluExample? =
        DbQueries.run(database, true, false, QueryTask(normalizedText, 7))

    suspend fun countLearnedFor(intent: String): Int = DbQueries.run(database, true, false, QueryTask(intent, 8))

    suspend fun getLearned(): List<NluExample> = DbQueries.run(database, true, false, StorageQueryFunction(28))

    suspend fun countLearned(): Int = DbQueries.run(database, true, false, StorageQueryFunction(27))

    /** Deletes a learned example; returns 0 when the id belongs to another source. */
    suspend fun deleteLearned(id: Long): Int = DbQueries.run(database, false, true, DatabaseAction(id, 14))

    suspend fun deleteAllLearned() {
        DbQueries.run<Unit>(database, false, true, StorageQueryFunction(26))
    }
}
