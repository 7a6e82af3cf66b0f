/*
 * Fills a lazy list with a delete-all header and one card per note from the notes state. Playback
 * is shared: playerState holds the one MediaPlayer, noteState the id of the note playing, and
 * fileState the index of its recording. Every start, stop, completion and playing-note deletion
 * releases through NoteComposables.stopAndReleasePlayer, and errors go to MediaErrorHandler. Cards
 * are keyed by note id, so rows keep their identity across refreshes.
 */
package unnamed;

import android.media.MediaPlayer;
import android.util.Log;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.beldazo.wristotle.R;
import java.io.File;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The notes list (kind 1): a delete-all button, then one card per note. A card's recording plays in
 * the screen's one MediaPlayer; noteState and fileState name the note and recording playing.
 */
public final class NotesListContent implements Callback<Unit> {
    public final State notes;
    public final DictationViewModel viewModel;
    public final MutableState noteState;
    public final MutableState fileState;
    public final MutableState playerState;
    public final MutableState showDeleteAll;
    public final int kind;

    public NotesListContent(State notes, DictationViewModel viewModel, MutableState noteState, MutableState fileState,
            MutableState playerState, MutableState showDeleteAll, int kind) {
        this.notes = notes;
        this.viewModel = viewModel;
        this.noteState = noteState;
        this.fileState = fileState;
        this.playerState = playerState;
        this.showDeleteAll = showDeleteAll;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        // The list is read once per call, and the card lambdas index into this snapshot.
        List<NoteEntity> list = (List<NoteEntity>) notes.getValue();
        Function3<LazyItemScope, Composer, Integer, Unit> header = (item, composer, changed) -> {
            ButtonComposables.textButton((Action<Unit>) () -> {
                // The header only sets showDeleteAll; it deletes nothing itself.
                showDeleteAll.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }, null, true, null, null, null, null,
                    new ButtonLabel(StringResources.stringResource(R.string.notes_delete_all, composer)), composer, 0, 126);
            return Unit.INSTANCE;
        };
        scope.item("delete-all", null, header);
        Function4<LazyItemScope, Integer, Composer, Integer, Unit> card = (item, index, composer, changed) -> {
            NoteEntity note = list.get(index);
            // A recording is offered only when its file still exists, giving a list of one path or
            // none. Its index in this list is what onPlay and fileState use.
            List<String> files = note.audioFilePath != null && new File(note.audioFilePath).exists()
                    ? Collections.singletonList(note.audioFilePath) : Collections.emptyList();
            // The id is boxed so equals can compare it with the state's Long. A card gets a
            // playing index only when its own note is the one playing, else null.
            Integer playing = Long.valueOf(note.id).equals(noteState.getValue()) ? (Integer) fileState.getValue() : null;
            Callback<Unit> onPlay = file -> {
                play(note, files.get((Integer) file), (Integer) file);
                return Unit.INSTANCE;
            };
            Action<Unit> onStop = () -> {
                NoteComposables.stopAndReleasePlayer(playerState, noteState, fileState);
                return Unit.INSTANCE;
            };
            Action<Unit> onDelete = () -> {
                // The player of a note being deleted is stopped first, so the playing state
                // doesn't name a deleted note.
                if (Long.valueOf(note.id).equals(noteState.getValue())) {
                    NoteComposables.stopAndReleasePlayer(playerState, noteState, fileState);
                }
                NotesActions.delete(viewModel, note);
                return Unit.INSTANCE;
            };
            NoteComposables.NotesScaffold(note, files, playing, onPlay, onStop, onDelete, composer, 0);
            return Unit.INSTANCE;
        };
        // Keys are note ids and every content type is null; for example, ids [9, 4] give keys 9
        // and 4.
        scope.items(list.size(), index -> list.get(index).id, index -> null, card);
        return Unit.INSTANCE;
    }

    /** Plays one recording of a note from its start, in place of whatever played before. */
    private void play(NoteEntity note, String path, int index) {
        // Any earlier player is released before the new one is made, so at most one plays.
        NoteComposables.stopAndReleasePlayer(playerState, noteState, fileState);
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.setOnErrorListener(new MediaErrorHandler(playerState, noteState, fileState));
            player.setOnCompletionListener(done -> NoteComposables.stopAndReleasePlayer(playerState, noteState, fileState));
            // prepare is synchronous, so a missing or unreadable file throws here and lands in the
            // catch.
            player.prepare();
            player.start();
        } catch (Exception e) {
            Log.w("NotesScreen", "can't play " + path, e);
            // On failure the new player is released and none of the three states is set.
            player.release();
            return;
        }
        // The states are set only after start succeeds, so a card shows a recording as playing
        // only when it really started.
        playerState.setValue(player);
        noteState.setValue(note.id);
        fileState.setValue(index);
    }
}
