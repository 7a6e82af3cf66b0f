/*
 * Coroutine-side actions of the notes screen, all run on the view model's scope. searchedNotes
 * combines the repository's notes with the query. delete and deleteAll remove rows and files, then
 * refresh the repository. dictate and stopDictation share the view model's microphone,
 * dictationJob, dictationState, transcript and status. dictate saves the final transcript once the
 * dictation coroutine returns.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.beldazo.wristotle.WristotleApplication
import com.beldazo.wristotle.service.dictationEngine
import java.io.File
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The notes screen's dictation and deletions, run on the view model's scope; the list is reloaded after each. */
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
            // The refresh runs only after the deletion coroutine returns, so the list it reads
            // reflects the deletions.
            DeleteAllAudioCoroutine(viewModel, 0).invoke(this)
            viewModel.repository.refresh()
        }
    }

    /** Deletes one note and its recording. */
    @JvmStatic
    fun delete(viewModel: DictationViewModel, note: NoteEntity) {
        viewModel.viewModelScope.launch {
            viewModel.repository.dao.deleteById(note.id)
            // The row is deleted before the file. Notes without a recording skip the file step,
            // and File.delete's result is ignored.
            note.audioFilePath?.let { File(it).delete() }
            viewModel.repository.refresh()
        }
    }

    /**
     * Dictates a note from the phone's microphone until [stopDictation] (WatchTaskCoroutine task 15);
     * its text is saved as a new note, with the recording the dictation took, if any.
     */
    @JvmStatic
    fun dictate(viewModel: DictationViewModel, app: WristotleApplication) {
        // A call while a dictation job is active does nothing, so only one capture runs at a time.
        if (viewModel.dictationJob?.isActive == true) return
        val microphone = app.microphoneCapture()
        viewModel.microphone = microphone
        // Transcript and status are cleared before the job starts, so the sheet shows neither the
        // previous text nor the previous failure.
        viewModel.transcript.value = ""
        viewModel.status.value = null
        viewModel.dictationState.value = RecordingState.RECORDING
        viewModel.dictationJob = viewModel.viewModelScope.launch {
            WatchTaskCoroutine(app.dictationEngine(), microphone, viewModel, app, 15).invoke(this)
            // Once the dictation coroutine returns, its transcript is trimmed, and an empty result
            // inserts no note.
            val text = viewModel.transcript.value.trim()
            if (text.isNotEmpty()) {
                // The recording path comes from dictationTarget. It is cleared after the insert so
                // the next note doesn't reuse it.
                viewModel.repository.dao.insert(NoteEntity(0L, text, System.currentTimeMillis(), "dictation", viewModel.dictationTarget))
                viewModel.dictationTarget = null
                viewModel.repository.refresh()
            }
        }
    }

    /** Ends the dictation's recording; what was said so far is transcribed and saved. */
    @JvmStatic
    fun stopDictation(viewModel: DictationViewModel) {
        // Only RECORDING moves to TRANSCRIBING. The microphone is stopped and dropped whatever the
        // state, and a null microphone is skipped.
        if (viewModel.dictationState.value == RecordingState.RECORDING) {
            viewModel.dictationState.value = RecordingState.TRANSCRIBING
        }
        viewModel.microphone?.stop()
        viewModel.microphone = null
    }
}
