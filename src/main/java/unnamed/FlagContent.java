/*
 * Draws either the notes empty state or a play/stop mark from one boolean, chosen by kind. The
 * two-argument constructor leaves changed at 0; the other keeps the changed flags for restarting
 * EmptyState.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Notes screen bodies picked by kind: 4 and 6 the play/stop mark of a recording (stop while it
 * plays), 5 recomposes NoteComposables.EmptyState.
 */
public final class FlagContent implements Function2<Composer, Integer, Unit> {
    public final boolean flag;
    public final int kind;
    public final int changed;

    public FlagContent(boolean flag, int kind) {
        this.flag = flag;
        this.kind = kind;
        this.changed = 0;
    }

    public FlagContent(int changed, int kind, boolean flag) {
        this.flag = flag;
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        // Only kind 5 restarts EmptyState, with the saved flags and the low bit set. Every other
        // kind, not just 4 and 6, draws the mark, so kind 4 with flag true shows the stop mark.
        if (kind == 5) {
            NoteComposables.EmptyState(flag, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        if (composer.shouldExecute((changedArg & 3) != 2, changedArg & 1)) {
            Text.Text(flag ? "\u25a0" : "\u25b6", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
