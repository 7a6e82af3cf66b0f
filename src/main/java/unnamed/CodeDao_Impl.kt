/*
 * Room data access for saved codes. Each suspend method hands DbQueries.run the database, two
 * flags and a task object that carries the work. The two writes pass false, true and the two reads
 * pass true, false.
 */
package unnamed

import androidx.room.RoomDatabase

/** Room DAO of the saved codes table; codes come newest first. */
open class CodeDao_Impl(@JvmField val database: RoomDatabase) {
    @JvmField
    val __insertionAdapterOfCode = EntityInsertionAdapter(1)

    /** Fails on a code whose id is already stored. */
    suspend fun insert(code: Code) {
        DbQueries.run<Unit>(database, false, true, TaggedLambda(this, 11, code))
    }

    suspend fun deleteById(id: String) {
        DbQueries.run<Unit>(database, false, true, QueryTask(id, 3))
    }

    suspend fun getAll(): List<CodeEntry> = DbQueries.run(database, true, false, StorageQueryFunction(1))

    suspend fun count(): Int = DbQueries.run(database, true, false, StorageQueryFunction(2))
}

/** The codes DAO that CodeDatabase_Impl makes. */
class CodeDao(database: RoomDatabase) : CodeDao_Impl(database)

/**
 * A second name for the same class, for code that refers to it without the underscore.
 */
typealias CodeDaoImpl = CodeDao_Impl
