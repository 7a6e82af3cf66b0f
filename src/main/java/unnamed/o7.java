/*
 * Captures one SectionHeader call's section, click handler and grouped flag so that Compose can
 * repeat the call when the header's scope restarts.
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

/** Recomposes SettingsScreen.SectionHeader (kind 6) with its arguments. */
public final class o7 implements Function2<Composer, Integer, Unit> {
    private final SettingsSection section;
    private final Function0 onClick;
    private final boolean grouped;
    private final int changed;

    public o7(SettingsSection section, Function0 onClick, boolean grouped, int changed, int kind) {
        this.section = section;
        this.onClick = onClick;
        this.grouped = grouped;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed | 1 marks the restart as forced, and updateChangedFlags adjusts the other bits
        // of the original flags before the call.
        SettingsScreen.SectionHeader(section, onClick, grouped, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
