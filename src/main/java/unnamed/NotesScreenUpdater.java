/*
 * A restart callback that recomposes NotesScreen with the saved view model and flags. The Integer
 * passed in is ignored, and bit 0 is set so the body runs again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes NoteComposables.NotesScreen with the same view model. */
public final class NotesScreenUpdater implements Function2<Composer, Integer, Unit> {
    public final DictationViewModel viewModel;
    public final int changed;

    public NotesScreenUpdater(DictationViewModel viewModel, int changed) {
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        NoteComposables.NotesScreen(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
