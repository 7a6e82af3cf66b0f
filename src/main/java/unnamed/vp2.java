/*
 * Restarts SettingsScreen.StoredConversationsCard when Compose recomposes its scope, replaying the
 * captured arguments with the composer it is given and ignoring the incoming flags.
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

/** Recomposes SettingsScreen.StoredConversationsCard with its arguments. */
public final class vp2 implements Function2<Composer, Integer, Unit> {
    private final int count;
    private final int changed;
    private final Function0 onClear;
    private final Function1 onSelect;
    private final List recent;

    public vp2(int count, int changed, Function0 onClear, Function1 onSelect, List recent) {
        this.count = count;
        this.changed = changed;
        this.onClear = onClear;
        this.onSelect = onSelect;
        this.recent = recent;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The call's argument order differs from the constructor's, since recent, onSelect and
        // onClear are reordered here. The low bit of changed is forced on, and updateChangedFlags
        // adapts the rest before the call.
        SettingsScreen.StoredConversationsCard(count, recent, onSelect, onClear, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
