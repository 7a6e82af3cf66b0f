/*
 * Reads one page of notes, newest first, through a ToolSession statement and maps each row to a
 * NoteEntity. Any kind but 1 fails the check before any SQL runs.
 */
package unnamed

/** Read bodies of the notes table, picked by kind: 1 reads a page of notes, newest first. */
class NoteQuery(private val limit: Int, private val offset: Int, private val kind: Int) : (ToolSession) -> List<NoteEntity> {
    override fun invoke(session: ToolSession): List<NoteEntity> {
        check(kind == 1) { "NoteQuery kind $kind" }
        val statement = session.open("SELECT * FROM notes ORDER BY createdAtEpochMs DESC LIMIT ? OFFSET ?")
        try {
            // Parameters bind by position, limit then offset. For example, limit 20 with offset 40
            // returns the third page of 20.
            statement.bindLong(limit.toLong(), 1)
            statement.bindLong(offset.toLong(), 2)
            // Column indexes are looked up by name once, before stepping, so a missing column
            // fails before any row is read.
            val id = CursorUtil.getColumnIndexOrThrow(statement, "id")
            val body = CursorUtil.getColumnIndexOrThrow(statement, "body")
            val createdAt = CursorUtil.getColumnIndexOrThrow(statement, "createdAtEpochMs")
            val source = CursorUtil.getColumnIndexOrThrow(statement, "source")
            val audioFilePath = CursorUtil.getColumnIndexOrThrow(statement, "audioFilePath")
            val notes = ArrayList<NoteEntity>()
            // audioFilePath may be NULL and then becomes null; the other columns are read as
            // non-null.
            while (statement.step()) {
                notes.add(
                    NoteEntity(
                        statement.getLong(id), statement.getText(body), statement.getLong(createdAt), statement.getText(source),
                        if (statement.isNull(audioFilePath)) null else statement.getText(audioFilePath),
                    ),
                )
            }
            return notes
        } finally {
            // The statement is closed whether the read returns or throws.
            statement.close()
        }
    }
}
