/*
 * Holds a notes screen's state: the dictation's state flow, job, microphone, transcript, failure
 * status, settings and target recording, plus the search query and the filtered notes. Most fields
 * are public and mutable, and no method here starts or stops a dictation. refresh reloads in
 * viewModelScope, which is cancelled when the view model is cleared.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The notes screen's view model (dictated notes). */
public class DictationViewModel extends ViewModel {
    /** The notes table and the recordings of dictated notes. */
    public final NotesRepository repository;

    /** The state of the note dictation (IDLE when none runs). */
    public final MutableStateFlow<RecordingState> dictationState = StateFlowKt.MutableStateFlow(RecordingState.IDLE);

    /** The running note dictation, null when none runs. */
    public Job dictationJob;

    /** The microphone the running dictation listens to. */
    public MicrophoneCapture microphone;

    /** The text of the last dictation, after the settings' prefix. */
    public final MutableState<String> transcript = new MutableState<>("");

    /** How dictated text is written (null: as dictated). */
    public DictationSettings settings;

    /** The recording of the last dictation (its audio path), taken from the application. */
    public String dictationTarget;

    /** The last dictation's failure message, null while none failed. */
    public final MutableState<String> status = new MutableState<>(null);

    /** The text of the notes search field. */
    public final MutableStateFlow<String> query = StateFlowKt.MutableStateFlow("");

    /** The notes, newest first, as the repository last read them, narrowed to those holding the search text. */
    public final kotlinx.coroutines.flow.StateFlow<java.util.List<NoteEntity>> notes;

    public DictationViewModel(NotesRepository repository) {
        this.repository = repository;
        // Runs after repository is set and after the field initializers, query included, have run,
        // since searchedNotes receives the view model itself.
        this.notes = NotesActions.searchedNotes(this);
    }

    /** Sets the text of the notes search field. */
    public final void setQuery(String text) {
        // StateFlow skips equal values, so setting the same text again notifies no collector.
        query.setValue(text);
    }

    /** Reloads the notes from the repository (DeleteAllAudioCoroutine variant 1). */
    public final void refresh() {
        // CoroutineStart.DEFAULT schedules the reload at once; the raw Function2 cast passes the
        // coroutine object as the suspend block.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new DeleteAllAudioCoroutine(this, 1));
    }
}
