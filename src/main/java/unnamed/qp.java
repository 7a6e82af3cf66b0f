/*
 * Captures the confirm and dismiss handlers of one ClearConversationsDialog call so that Compose
 * can repeat that call when the dialog's scope restarts.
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

/** Recomposes SettingsScreen.ClearConversationsDialog (kind 2) with its arguments. */
public final class qp implements Function2<Composer, Integer, Unit> {
    private final Function0 onConfirm;
    private final Function0 onDismiss;
    private final int changed;

    public qp(Function0 onConfirm, Function0 onDismiss, int changed, int kind) {
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed | 1 forces the restarted dialog to recompose, and updateChangedFlags adjusts the
        // other bits of the original flags.
        SettingsScreen.ClearConversationsDialog(onConfirm, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
