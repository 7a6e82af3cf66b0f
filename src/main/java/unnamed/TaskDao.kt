/*
 * Runs every tasks-table operation through DbQueries.run on the one database, with reads passing
 * the flags true, false and writes false, true. Inserts go through the shared
 * __insertionAdapterOfTask. getAll and complete carry their SQL inline, while the other calls hand
 * prebuilt action objects an id or text together with a number.
 */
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

    /** The tasks not done yet, newest first. */
    suspend fun loadPending(): List<Task> = searchOpen("")

    /** Every task, in table order. */
    suspend fun getAll(): List<Task> = DbQueries.run(database, true, false, { session: ToolSession ->
        session.open("SELECT * FROM tasks").use { statement ->
            val id = CursorUtil.getColumnIndexOrThrow(statement, "id")
            val text = CursorUtil.getColumnIndexOrThrow(statement, "text")
            val completed = CursorUtil.getColumnIndexOrThrow(statement, "completed")
            val createdAt = CursorUtil.getColumnIndexOrThrow(statement, "createdAtEpochMs")
            val completedAt = CursorUtil.getColumnIndexOrThrow(statement, "completedAtEpochMs")
            val source = CursorUtil.getColumnIndexOrThrow(statement, "source")
            val list = ArrayList<Task>()
            while (statement.step()) {
                // completed is stored as an integer, and any nonzero value reads as true. A NULL
                // completedAtEpochMs becomes null rather than 0, so an open task carries no
                // completion time.
                list.add(
                    Task(
                        statement.getLong(id), statement.getText(text), statement.getLong(completed) != 0L,
                        statement.getLong(createdAt), if (statement.isNull(completedAt)) null else statement.getLong(completedAt),
                        statement.getText(source),
                    ),
                )
            }
            // The list is returned inside use, so the statement closes only after every row has
            // been copied out.
            list
        }
    })

    suspend fun getById(id: Long): Task? = DbQueries.run(database, true, false, DatabaseAction(id, 22))

    /** Marks a task not done again and clears its completion time. */
    suspend fun reopen(id: Long) {
        DbQueries.run<Unit>(database, false, true, DatabaseAction(id, 21))
    }

    /** Marks a task done at [atEpochMs]. */
    suspend fun complete(id: Long, atEpochMs: Long) {
        DbQueries.run<Unit>(database, false, true, { session: ToolSession ->
            session.open("UPDATE tasks SET completed = 1, completedAtEpochMs = ? WHERE id = ?").use { statement ->
                statement.bindLong(atEpochMs, 1)
                // bindLong takes the value first and the 1-based index second: atEpochMs fills the
                // first ?, the completion time, and id fills the second, in the WHERE.
                statement.bindLong(id, 2)
                // One step runs the UPDATE; an id with no matching row updates zero rows.
                statement.step()
            }
            Unit
        })
    }

    suspend fun deleteById(id: Long) {
        DbQueries.run<Unit>(database, false, true, DatabaseAction(id, 23))
    }
}
