/*
 * A no-argument action holding the screen's states and its view model; invoke runs three steps in
 * a fixed order and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** Confirming the delete-all dialog: stops playback, closes the dialog and deletes every note and recording. */
public final class DeleteAllConfirm implements Action<Unit> {
    public final MutableState playerState;
    public final MutableState noteState;
    public final MutableState fileState;
    public final MutableState showDeleteAll;
    public final DictationViewModel viewModel;

    public DeleteAllConfirm(MutableState playerState, MutableState noteState, MutableState fileState,
            MutableState showDeleteAll, DictationViewModel viewModel) {
        this.playerState = playerState;
        this.noteState = noteState;
        this.fileState = fileState;
        this.showDeleteAll = showDeleteAll;
        this.viewModel = viewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke() {
        // The player is stopped first, and the dialog flag is cleared next, so the dialog is
        // already closed by the time deleteAll starts.
        NoteComposables.stopAndReleasePlayer(playerState, noteState, fileState);
        // Setting a MutableState makes the composables that read it recompose, which removes the
        // dialog.
        showDeleteAll.setValue(Boolean.FALSE);
        NotesActions.deleteAll(viewModel);
        return Unit.INSTANCE;
    }
}
