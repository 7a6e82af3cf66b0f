/*
 * Runs NLU example reads and writes through DbQueries.run on the Room database: reads pass true,
 * false and writes pass false, true. getAll maps its rows by hand, while the other calls hand over
 * prepared task objects.
 */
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

    /** Every example, whatever its source. */
    suspend fun getAll(): List<NluExample> = DbQueries.run(database, true, false, { session: ToolSession ->
        session.open("SELECT * FROM nlu_examples").use { statement ->
            val id = CursorUtil.getColumnIndexOrThrow(statement, "id")
            // Like id, each index is looked up by name once before any row is read, so SELECT *
            // column order doesn't matter; a missing column throws.
            val intent = CursorUtil.getColumnIndexOrThrow(statement, "intent")
            val rawText = CursorUtil.getColumnIndexOrThrow(statement, "rawText")
            val normalizedText = CursorUtil.getColumnIndexOrThrow(statement, "normalizedText")
            val source = CursorUtil.getColumnIndexOrThrow(statement, "source")
            val addedAt = CursorUtil.getColumnIndexOrThrow(statement, "addedAtEpochMs")
            val usageCount = CursorUtil.getColumnIndexOrThrow(statement, "usageCount")
            val list = ArrayList<NluExample>()
            // Loops while step reports another row, so an empty table yields an empty list.
            while (statement.step()) {
                // usageCount is read as a long and narrowed to Int.
                list.add(
                    NluExample(
                        statement.getLong(id), statement.getText(intent), statement.getText(rawText),
                        statement.getText(normalizedText), statement.getText(source), statement.getLong(addedAt),
                        statement.getLong(usageCount).toInt(),
                    ),
                )
            }
            list
        }
    })

    suspend fun getLearned(): List<NluExample> = DbQueries.run(database, true, false, StorageQueryFunction(28))

    suspend fun countLearned(): Int = DbQueries.run(database, true, false, StorageQueryFunction(27))

    /** Deletes a learned example; returns 0 when the id belongs to another source. */
    suspend fun deleteLearned(id: Long): Int = DbQueries.run(database, false, true, DatabaseAction(id, 14))

    /**
     * Runs as a write and returns nothing; Unit is spelled out as run's type argument.
     */
    suspend fun deleteAllLearned() {
        DbQueries.run<Unit>(database, false, true, StorageQueryFunction(26))
    }
}
