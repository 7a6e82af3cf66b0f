package unnamed

import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The notes screen's deletions, run on the view model's scope; the list is reloaded after each. */
object NotesActions {
    /** The repository's notes whose text holds the search text (all of them while it is blank). */
    @JvmStatic
    fun searchedNotes(viewModel: DictationViewModel): StateFlow<List<NoteEntity>> =
        combine(viewModel.repository.notes, viewModel.query) { notes, query ->
            if (query.isBlank()) notes else notes.filter { it.body.contains(query.trim(), ignoreCase = true) }
        }.stateIn(viewModel.viewModelScope, SharingStarted.Eagerly, viewModel.repository.notes.value)

    /** Deletes every recording and every note (DeleteAllAudioCoroutine variant 0). */
    @JvmStatic
    fun deleteAll(viewModel: DictationViewModel) {
        viewModel.viewModelScope.launch {
            DeleteAllAudioCoroutine(viewModel, 0).invoke(this)
            viewModel.repository.refresh()
        }
    }

    /** Deletes one note and its recording. */
    @JvmStatic
    fun delete(viewModel: DictationViewModel, note: NoteEntity) {
        viewModel.viewModelScope.launch {
            viewModel.repository.dao.deleteById(note.id)
            note.audioFilePath?.let { File(it).delete() }
            viewModel.repository.refresh()
        }
    }
}
