/*
 * Restarts SettingsScreen.SubsectionTitle on recomposition with the captured title and icon,
 * ignoring the flags Compose passes in and forcing the low bit of the stored changed value before
 * updateChangedFlags rewrites it.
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

/** Recomposes SettingsScreen.SubsectionTitle (kind 0) with its arguments. */
public final class vt4 implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final String title;
    private final String icon;

    public vt4(int changed, int kind, String title, String icon) {
        this.changed = changed;
        this.title = title;
        this.icon = icon;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SettingsScreen.SubsectionTitle(title, icon, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
