/*
 * Composes the column inside a note card. It shows the body text, a muted caption with the
 * creation time and source, and a row of recording controls plus a Delete button. All values come
 * from the constructor's fields, and onPlay, onStop and onDelete are handed on unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The body of one note's card: its text, when and from where it was taken, its recordings
 * (NoteComposables.FileSelector) and a delete button.
 */
public final class NotesScaffoldContent implements Function3<ColumnScope, Composer, Integer, Unit> {
    public final NoteEntity note;
    public final List files;
    public final Integer playing;
    public final Callback onPlay;
    public final Action onStop;
    public final Action onDelete;

    public NotesScaffoldContent(NoteEntity note, List files, Integer playing, Callback onPlay, Action onStop,
            Action onDelete) {
        this.note = note;
        this.files = files;
        this.playing = playing;
        this.onPlay = onPlay;
        this.onStop = onStop;
        this.onDelete = onDelete;
    }

    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        // When the flags masked with 17 equal 16 and the composer may skip, the whole body is
        // skipped.
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function3<ColumnScope, Composer, Integer, Unit> body = (column, c, ch) -> {
            Text.Text(note.body, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((TextStyleSet) c.consume(TextStyleSet.LOCAL)).body, c, 0, 0, 131070);
            // The date uses the device's default locale and time zone, with a medium date and a
            // short time, and is joined to the source by a middle dot.
            String taken = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
                    .format(new Date(note.createdAtEpochMs)) + " \u00b7 " + note.source;
            Text.Text(taken, null, ((ColorPalette) c.consume(ColorPalette.LOCAL)).muted, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, ((TextStyleSet) c.consume(TextStyleSet.LOCAL)).caption, c, 0, 0, 131066);
            Function3<RowScope, Composer, Integer, Unit> actions = (row, rc, rch) -> {
                NoteComposables.FileSelector(files, playing, onPlay, onStop, rc, 0);
                ButtonComposables.textButton(onDelete, null, true, null, null, null, null,
                        new ButtonLabel("Delete"), rc, 0, 126);
                return Unit.INSTANCE;
            };
            // The defaults mask 1 leaves only the modifier, passed as null, to its default; items
            // start at the row's start and are centered vertically.
            RowKt.Row(null, Arrangements.start, Alignment.Companion.getCenterVertically(), actions, c, 0, 1);
            return Unit.INSTANCE;
        };
        // The defaults mask 4 leaves only the horizontal alignment, passed as null, to its
        // default.
        ColumnKt.Column(PaddingModifiers.padding(Modifier.Companion, 12.0F), Arrangement.INSTANCE.getTop(), null, body,
                composer, 0, 4);
        return Unit.INSTANCE;
    }
}
