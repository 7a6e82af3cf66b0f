package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.beldazo.wristotle.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The main screen, as MainContentLambda shows it: the app's name, the three permission requests and,
 * after a set-up tile was opened, that tile's explanation with a way back to the set-up screen. The
 * view models are handed in for the screens it leads to; it reads none of them itself.
 */
public final class MainScreen {
    private MainScreen() {
    }

    public static void show(VoiceInputViewModel voiceInput, WhisperModelsViewModel whisperModels,
            NluModelsViewModel nluModels, LifecycleWorker lifecycleWorker, ConversationViewModel conversations,
            StatsViewModel stats, SettingsViewModel settings, ItemsViewModel items, DictationViewModel dictation,
            StartupViewModel startup, CommitLockViewModel commitLock, PickerViewModel picker, BackupViewModel backup,
            QueryHost queryHost, InstallViewModel install, Action requestWatchPermissions,
            Action requestVoicePermissions, Action requestLocationPermission, DialogState dialog, Action closeDialog,
            OverlayState overlay, Action closeOverlay, Action backToSetup, Composer composer, int changed) {
        Function3<ColumnScope, Composer, Integer, Unit> content = (column, c, flags) -> {
            Text.Text(StringResources.get(R.string.app_name, c), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, c, 0, 0, 262142);
            button(R.string.main_watch_permissions, requestWatchPermissions, c);
            button(R.string.main_voice_permissions, requestVoicePermissions, c);
            button(R.string.main_location_permission, requestLocationPermission, c);
            // The opened tile: from the dialog state, else from a visible overlay.
            SetupAction tile = dialog != null ? dialog.action
                    : overlay != null && overlay.visible && overlay.content instanceof SetupAction
                            ? (SetupAction) overlay.content : null;
            c.startReplaceGroup(1283044562);
            if (tile != null) {
                Text.Text(StringResources.get(tile.getTitleRes(), c), null, 0L, 0L, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, c, 0, 0, 262142);
                Text.Text(StringResources.get(tile.getRationaleRes(), c), null, 0L, 0L, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                button(R.string.main_close, dialog != null ? closeDialog : closeOverlay, c);
                button(R.string.setup_back, backToSetup, c);
            }
            c.endReplaceGroup();
            return Unit.INSTANCE;
        };
        Cards.Card(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), null, null, null, null, content, composer, 6,
                30);
    }

    /** A button with a label from the resources. */
    static void button(int label, Function0 onClick, Composer composer) {
        String text = StringResources.get(label, composer);
        Buttons.Button(onClick, Modifier.Companion, true, (Function3<RowScope, Composer, Integer, Unit>) (row, c, flags) -> {
            Text.Text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
            return Unit.INSTANCE;
        }, composer);
    }
}
