/*
 * Hands a settings section's content to SettingsScreen.SectionContent, which Compose invokes with
 * the section as an untyped argument. Each call builds five callbacks that only write into
 * MutableState objects owned by the caller. They set the selected section, two flags that ask for
 * the clear-learned and clear-recordings confirmations, a pending delete, and the pending alarms
 * query. Every dependency in the fields is passed through unchanged, and onOpenTile goes on
 * without wrapping. Because the callbacks only set state, the caller's next recomposition is what
 * reacts to them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.beldazo.wristotle.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlinx.coroutines.CoroutineScope;

/**
 * A section's page content (SettingsScreen.SectionContent), with the callbacks its sections call: opening a section, opening a
 * set-up tile (handed on), asking to clear the learned phrases or the recordings, asking to delete old conversations, and the
 * alarms query the page was opened with.
 */
public final class ut4 implements Function3<Object, Composer, Integer, Unit> {
    private final a06 whisperModels;
    private final zf3 nluModels;
    private final bg3 learning;
    private final eo0 conversation;
    private final ik ident;
    private final wj aliases;
    private final wl0 waypoints;
    private final li3 dictation;
    private final n41 messagingPrefs;
    private final sy5 interactionPrefs;
    private final er backupManager;
    private final o33 queryHost;
    private final n35 statusSignals;
    private final ib4 reminderPrefs;
    private final lz5 timePrefs;
    private final lm chatState;
    private final uw1 notifications;
    private final Function1 onOpenTile;
    /**
     * Read as a String on every invocation, so it must hold a String or null for the cast below to
     * succeed.
     */
    private final MutableState pendingTarget;
    private final MutableState selected;
    private final MutableState showLearningClear;
    private final MutableState showAudioClear;
    private final MutableState pendingDelete;

    public ut4(a06 whisperModels, zf3 nluModels, bg3 learning, eo0 conversation, ik ident, wj aliases, wl0 waypoints, li3 dictation,
            n41 messagingPrefs, sy5 interactionPrefs, er backupManager, o33 queryHost, n35 statusSignals, ib4 reminderPrefs, lz5 timePrefs,
            lm chatState, uw1 notifications, Function1 onOpenTile, CoroutineScope scope, MutableState pendingTarget, MutableState selected,
            MutableState showLearningClear, MutableState showAudioClear, MutableState pendingDelete) {
        this.whisperModels = whisperModels;
        this.nluModels = nluModels;
        this.learning = learning;
        this.conversation = conversation;
        this.ident = ident;
        this.aliases = aliases;
        this.waypoints = waypoints;
        this.dictation = dictation;
        this.messagingPrefs = messagingPrefs;
        this.interactionPrefs = interactionPrefs;
        this.backupManager = backupManager;
        this.queryHost = queryHost;
        this.statusSignals = statusSignals;
        this.reminderPrefs = reminderPrefs;
        this.timePrefs = timePrefs;
        this.chatState = chatState;
        this.notifications = notifications;
        this.onOpenTile = onOpenTile;
        this.pendingTarget = pendingTarget;
        this.selected = selected;
        this.showLearningClear = showLearningClear;
        this.showAudioClear = showAudioClear;
        this.pendingDelete = pendingDelete;
    }

    @Override
    public Unit invoke(Object section, Composer c, Integer changed) {
        // Whatever SectionContent passes becomes the selected value, so choosing a section
        // replaces the page's current one.
        Function1 onNavigate = value -> {
            selected.setValue(value);
            return Unit.INSTANCE;
        };
        // This and the next callback only ever set true here; turning the flags back off is left
        // to whoever shows the request.
        Function0 onClearLearned = () -> {
            showLearningClear.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
        Function0 onClearAudio = () -> {
            showAudioClear.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
        // The day count arrives boxed and is cast to Integer. conversation.o is read when the
        // click happens, not when the page was composed, so the pending delete carries the value
        // current at that moment.
        Function1 onDeleteOld = days -> {
            pendingDelete.setValue(new zs3((Integer) days, conversation.o.getValue()));
            return Unit.INSTANCE;
        };
        // Clearing it once SectionContent has taken the query makes the next recomposition pass
        // null, so the same query is handed over only once.
        Function0 onAlarmsQueryTaken = () -> {
            pendingTarget.setValue(null);
            return Unit.INSTANCE;
        };
        SettingsScreen.SectionContent((SettingsSection) section, whisperModels, nluModels, learning, conversation, ident, aliases, waypoints,
                dictation, messagingPrefs, interactionPrefs, backupManager, queryHost, statusSignals, reminderPrefs, timePrefs, chatState,
                notifications, onNavigate, onOpenTile, onClearLearned, onClearAudio, onDeleteOld, (String) pendingTarget.getValue(),
                onAlarmsQueryTaken, c, 0);
        return Unit.INSTANCE;
    }
}
