/*
 * Restart lambda for LayoutToggleButton: when Compose recomposes that scope it calls invoke, which
 * calls the button again with the saved flat and onChange. Setting bit 0 of changed forces the
 * call, and updateChangedFlags converts the saved flags for reuse.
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

/** Recomposes SettingsScreen.LayoutToggleButton with its arguments. */
public final class bt4 implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final Function1 onChange;
    private final boolean flat;

    public bt4(int changed, Function1 onChange, boolean flat) {
        this.changed = changed;
        this.onChange = onChange;
        this.flat = flat;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SettingsScreen.LayoutToggleButton(flat, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
