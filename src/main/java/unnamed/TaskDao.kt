package unnamed

import androidx.room.RoomDatabase

/** Room DAO of the tasks table. */
class TaskDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val __insertionAdapterOfTask = EntityInsertionAdapter(8)

    /** Returns the new row's id. */
    suspend fun insert(task: Task): Long = DbQueries.run(database, false, true, InsertBody(__insertionAdapterOfTask, task))

    /** Open tasks whose text contains the (lower-case) part, newest first. */
    suspend fun searchOpen(part: String): List<Task> = DbQueries.run(database, true, false, QueryTask(part, 23))

    suspend fun getById(id: Long): Task? = DbQueries.run(database, true, false, DatabaseAction(id, 22))

    /** Marks a task not done again and clears its completion time. */
    suspend fun reopen(id: Long) {
        DbQueries.run<Unit>(database, false, true, DatabaseAction(id, 21))
    }

    suspend fun deleteById(id: Long) {
        DbQueries.run<Unit>(database, false, true, DatabaseAction(id, 23))
    }
}
