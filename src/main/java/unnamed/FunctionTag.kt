/*
 * A Room connection body: on each call it wraps the connection in a new ConnectionSession and runs
 * a fresh DatabaseAction for the id and kind.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

/** A tasks DAO body of [DatabaseAction] (kind 21 reopens a task, 23 deletes it) run on a Room connection. */
class FunctionTag(private val id: Long, private val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        DatabaseAction(id, kind).invoke(ConnectionSession(connection))
    }
}
