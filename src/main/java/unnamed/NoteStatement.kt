/*
 * Runs a fixed write statement on a SQLite connection. Kind 0 clears the notes table, and other
 * kinds throw before anything is prepared. The statement is closed even when stepping fails.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

/** Write statements on the notes table, picked by kind: 0 deletes every note. */
class NoteStatement(private val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val sql = when (kind) {
            0 -> "DELETE FROM notes"
            else -> throw IllegalArgumentException("kind $kind")
        }
        val statement = connection.prepare(sql)
        try {
            statement.step()
        } finally {
            statement.close()
        }
    }
}
