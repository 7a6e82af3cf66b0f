/*
 * Keeps the notes list as a state flow that starts empty; refresh replaces it with a fresh read of
 * every row through the DAO.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The notes table with the recordings of dictated notes; [notes] holds the list last read, newest first. */
class NotesRepository(@JvmField val dao: NoteDao, @JvmField val audioStore: AudioStore) {
    @JvmField
    val notes = MutableStateFlow<List<NoteEntity>>(emptyList())

    suspend fun refresh() {
        notes.value = dao.getAll()
    }
}
