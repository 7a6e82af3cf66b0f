/*
 * Replays a FileSelector call when Compose restarts its scope. It holds the files, selected index,
 * callbacks and changed flags of the original call and passes them back unchanged, ignoring the
 * Integer argument Compose supplies.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes NoteComposables.FileSelector with the same arguments (kind: which exit registered it). */
public final class FileSelectorUpdater implements Function2<Composer, Integer, Unit> {
    public final List files;
    public final Integer selectedIndex;
    public final Callback onSelect;
    public final Action onDeselect;
    public final int changed;
    public final int kind;

    public FileSelectorUpdater(List files, Integer selectedIndex, Callback onSelect, Action onDeselect, int changed, int kind) {
        this.files = files;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.onDeselect = onDeselect;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Ors 1 into the saved flags before updateChangedFlags; that low bit is the one the
        // lambdas here pass to shouldExecute as its second argument.
        NoteComposables.FileSelector(files, selectedIndex, onSelect, onDeselect, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
