/*
 * Reads the body slot, returns a prompt when it is empty, and otherwise writes a note through the
 * NoteDao, returning a short status string.
 */
package unnamed

/**
 * The note intents: kind 1 saves a new note from the spoken body (Note), kind 0 adds the body as a
 * new line of the latest note (AppendNote), or saves it as a new note when there is none. A
 * recording passed in the "audioPath" slot is kept with the note.
 */
class StoreHandler(private val kind: Int, private val notes: NoteDao) : Intent2 {
    override val intent: Intent3
        get() = if (kind == 1) Intent3.Note else Intent3.AppendNote

    override val key: String
        get() = if (kind == 1) "note" else "append_note"

    override suspend operator fun invoke(e: ClassificationResult): Any? {
        // A missing slot, a non-String value and whitespace alone all give an empty body.
        val body = (e.slots["body"] as? String)?.trim().orEmpty()
        if (body.isEmpty()) return "What should the note say?"
        val audioPath = e.slots["audioPath"] as? String
        // Kind 1 never looks up the latest note, so it always inserts a new one.
        val latest = if (kind == 0) notes.latest() else null
        if (latest == null) {
            notes.insert(NoteEntity(0L, body, System.currentTimeMillis(), "voice", audioPath))
            return "Note saved"
        }
        // The DAO has no update: the row is written again under the same id.
        notes.deleteById(latest.id)
        // Keeps the old id, creation time and source, and the old recording if there is one; a
        // note "milk" that gets "eggs" becomes milk, a newline, then eggs.
        notes.insert(
            NoteEntity(latest.id, latest.body + "\n" + body, latest.createdAtEpochMs, latest.source, latest.audioFilePath ?: audioPath),
        )
        return "Added to your note"
    }
}
