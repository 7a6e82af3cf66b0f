package unnamed

import com.beldazo.wristotle.notes.Note

/** A notes row as the DAO reads and writes it. */
class NoteEntity(
    id: Long,
    body: String,
    createdAtEpochMs: Long,
    source: String,
    audioFilePath: String?,
) : Note(id, body, createdAtEpochMs, source, audioFilePath)
