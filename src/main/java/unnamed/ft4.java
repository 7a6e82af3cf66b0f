/*
 * Stores the twenty-five arguments of one SectionContent call and replays them when the runtime
 * recomposes that scope. The constructor packs the arguments into an array in parameter order.
 * Invoke unpacks each slot with a cast back to its type, so the two orders must match exactly.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes SettingsScreen.SectionContent with its arguments. */
public final class ft4 implements Function2<Composer, Integer, Unit> {
    /**
     * Slot order is SectionContent's parameter order. A slot out of place fails with
     * ClassCastException in invoke, because each cast is checked at runtime.
     */
    private final Object[] args;
    private final int changed;

    public ft4(SettingsSection section, a06 whisperModels, zf3 nluModels, bg3 learning, eo0 conversation, ik ident, wj aliases,
            wl0 waypoints, li3 dictation, n41 messagingPrefs, sy5 interactionPrefs, er backupManager, o33 queryHost, n35 statusSignals,
            ib4 reminderPrefs, lz5 timePrefs, lm chatState, uw1 notifications, Function1 onNavigate, Function1 onOpenTile,
            Function0 onClearLearned, Function0 onClearAudio, Function1 onDeleteOld, String alarmsQuery, Function0 onAlarmsQueryTaken,
            int changed) {
        // Adding a parameter means inserting it here and in invoke at the same index. For example,
        // a06 is slot 1 and onAlarmsQueryTaken is slot 24.
        this.args = new Object[]{section, whisperModels, nluModels, learning, conversation, ident, aliases, waypoints, dictation,
                messagingPrefs, interactionPrefs, backupManager, queryHost, statusSignals, reminderPrefs, timePrefs, chatState, notifications,
                onNavigate, onOpenTile, onClearLearned, onClearAudio, onDeleteOld, alarmsQuery, onAlarmsQueryTaken};
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        Object[] a = args;
        // As in the other recompose holders, changed gets its lowest bit set before
        // updateChangedFlags, and the Integer argument is ignored.
        SettingsScreen.SectionContent((SettingsSection) a[0], (a06) a[1], (zf3) a[2], (bg3) a[3], (eo0) a[4], (ik) a[5], (wj) a[6],
                (wl0) a[7], (li3) a[8], (n41) a[9], (sy5) a[10], (er) a[11], (o33) a[12], (n35) a[13], (ib4) a[14], (lz5) a[15],
                (lm) a[16], (uw1) a[17], (Function1) a[18], (Function1) a[19], (Function0) a[20], (Function0) a[21], (Function1) a[22],
                (String) a[23], (Function0) a[24], composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
