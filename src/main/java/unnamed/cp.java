/*
 * Restart lambda for GroupLabel: it keeps the title resource id and the changed flags from the
 * first call. On recomposition it calls GroupLabel again with bit 0 set to force the call and the
 * flags passed through updateChangedFlags. kind is not stored.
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

/** Recomposes SettingsScreen.GroupLabel (kind 3) with its arguments. */
public final class cp implements Function2<Composer, Integer, Unit> {
    private final int title;
    private final int changed;

    public cp(int title, int changed, int kind) {
        this.title = title;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SettingsScreen.GroupLabel(title, RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer);
        return Unit.INSTANCE;
    }
}
