/*
 * Captures one section list call so that Compose can repeat it when the list's scope restarts.
 * kind picks which of the two list composables receives the same four arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes SettingsScreen.GroupedSectionList (kind 0) or SettingsScreen.FlatSectionList (kind 1) with their arguments. */
public final class pt4 implements Function2<Composer, Integer, Unit> {
    private final Function1 onSelect;
    private final Map marks;
    private final boolean advanced;
    private final Function1 onAdvanced;
    private final int changed;
    /**
     * 0 selects the grouped list; any other value selects the flat list.
     */
    private final int kind;

    public pt4(Function1 onSelect, Map marks, boolean advanced, Function1 onAdvanced, int changed, int kind) {
        this.onSelect = onSelect;
        this.marks = marks;
        this.advanced = advanced;
        this.onAdvanced = onAdvanced;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 forces the restarted call to recompose. The flags are computed once and shared by
        // both branches.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 0) {
            SettingsScreen.GroupedSectionList(onSelect, marks, advanced, onAdvanced, composer, flags);
        } else {
            SettingsScreen.FlatSectionList(onSelect, marks, advanced, onAdvanced, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
