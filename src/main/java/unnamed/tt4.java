/*
 * Packs the nineteen arguments of one SettingsContent call into an array so that Compose can
 * repeat the call when its scope restarts. On invoke, each slot is cast back to its type.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes SettingsScreen.SettingsContent with its arguments. */
public final class tt4 implements Function2<Composer, Integer, Unit> {
    private final Object[] args;
    private final int changed;

    public tt4(a06 whisperModels, zf3 nluModels, bg3 learning, eo0 conversation, ik ident, wj aliases, wl0 waypoints, li3 dictation,
            n41 messagingPrefs, sy5 interactionPrefs, er backupManager, o33 queryHost, n35 statusSignals, Map marks, String alarmsQuery,
            Function0 onAlarmsQueryTaken, SettingsSection open, Function0 onOpenTaken, Function1 onOpenTile, int changed) {
        // Slot order is fixed, from index 0 for whisperModels through index 18 for onOpenTile, and
        // invoke reads the same indices; reordering either side breaks the casts.
        this.args = new Object[]{whisperModels, nluModels, learning, conversation, ident, aliases, waypoints, dictation, messagingPrefs,
                interactionPrefs, backupManager, queryHost, statusSignals, marks, alarmsQuery, onAlarmsQueryTaken, open, onOpenTaken,
                onOpenTile};
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        Object[] a = args;
        SettingsScreen.SettingsContent((a06) a[0], (zf3) a[1], (bg3) a[2], (eo0) a[3], (ik) a[4], (wj) a[5], (wl0) a[6], (li3) a[7],
                (n41) a[8], (sy5) a[9], (er) a[10], (o33) a[11], (n35) a[12], (Map) a[13], (String) a[14], (Function0) a[15],
                (SettingsSection) a[16], (Function0) a[17], (Function1) a[18], composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
