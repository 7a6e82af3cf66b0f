/*
 * A recompose-scope callback that calls NotesScaffold again with the card arguments it was created
 * with. The Integer it receives is ignored and the saved flags are used instead. Bit 0 is set in
 * them so the restarted call runs its body instead of skipping. updateChangedFlags adjusts the
 * saved flags before they are passed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes NoteComposables.NotesScaffold (one note's card) with the same arguments. */
public final class NotesScaffoldUpdater implements Function2<Composer, Integer, Unit> {
    public final NoteEntity note;
    public final List files;
    public final Integer playing;
    public final Callback onPlay;
    public final Action onStop;
    public final Action onDelete;
    public final int changed;

    public NotesScaffoldUpdater(NoteEntity note, List files, Integer playing, Callback onPlay, Action onStop,
            Action onDelete, int changed) {
        this.note = note;
        this.files = files;
        this.playing = playing;
        this.onPlay = onPlay;
        this.onStop = onStop;
        this.onDelete = onDelete;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        NoteComposables.NotesScaffold(note, files, playing, onPlay, onStop, onDelete, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
