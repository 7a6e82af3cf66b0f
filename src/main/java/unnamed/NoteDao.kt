/*
 * A DAO for the notes table whose methods each hand a body to DbQueries.run with the database.
 * Reads pass the flags (true, false) and writes pass (false, true). The number given to
 * ActionDispatcher or DatabaseAction picks which body runs.
 */
package unnamed

import androidx.room.RoomDatabase

/** Room DAO of the notes table; notes come newest first. */
class NoteDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val __insertionAdapterOfNoteEntity = EntityInsertionAdapter(6)

    /** Returns the new row's id. */
    suspend fun insert(note: NoteEntity): Long = DbQueries.run(database, false, true, InsertBody(__insertionAdapterOfNoteEntity, note))

    suspend fun getAll(): List<NoteEntity> = DbQueries.run(database, true, false, ActionDispatcher(2))

    /** The newest note, null when there is none. */
    suspend fun latest(): NoteEntity? = DbQueries.run(database, true, false, ActionDispatcher(3))

    suspend fun getById(id: Long): NoteEntity? = DbQueries.run(database, true, false, DatabaseAction(id, 17))

    suspend fun count(): Int = DbQueries.run(database, true, false, ActionDispatcher(1))

    suspend fun deleteById(id: Long) {
        DbQueries.run<Unit>(database, false, true, DatabaseAction(id, 16))
    }

    suspend fun deleteAll() {
        DbQueries.run<Unit>(database, false, true, ActionDispatcher(0))
    }
}
