/*
 * Keeps the arguments of one SectionRow call, so the call can run again when its recompose scope
 * is invalidated.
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

/** Recomposes SettingsScreen.SectionRow with its arguments. */
public final class et4 implements Function2<Composer, Integer, Unit> {
    private final SettingsSection section;
    private final boolean checked;
    private final Function1 onChange;
    private final int index;
    private final int changed;
    /**
     * The default-argument mask from the original call. Unlike changed, it is passed through
     * unaltered.
     */
    private final int defaults;

    public et4(SettingsSection section, boolean checked, Function1 onChange, int index, int changed, int defaults) {
        this.section = section;
        this.checked = checked;
        this.onChange = onChange;
        this.index = index;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Only changed goes through updateChangedFlags, with the lowest bit set. Section, checked,
        // onChange, index and defaults are handed over as captured.
        SettingsScreen.SectionRow(section, checked, onChange, index, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
