/*
 * Builds the main screen's composition. show remembers a navigator, the page title and hint
 * derived from it, and the app version once for its slot, fetches the chat view model from the
 * current store owner, and hands these with the passed view models to ScreenContent. home draws
 * the permission buttons and, when a set-up tile is open through the dialog or a visible overlay,
 * the tile's title, rationale, close button and way back. viewModel and button are small pieces
 * shared by both.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.beldazo.wristotle.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import java.util.HashMap;
import java.util.Map;

/**
 * The main screen, as MainContentLambda shows it: ScreenContent's frame (ScreenKt.Screen) over the
 * page the navigator holds. Home has the three permission requests and, after a set-up tile was
 * opened, that tile's explanation with a way back to the set-up screen; the other pages show the
 * view models handed in.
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
        // Every startReplaceGroup needs its endReplaceGroup on every path, because the composer
        // tracks groups as a stack.
        composer.startReplaceGroup(-1906325711);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Object empty = Composer.Companion.getEmpty();
        Object remembered = composer.rememberedValue();
        // Empty marks a slot that was never written, so this frame state is built only on the
        // first composition and reused afterwards.
        if (remembered == empty) {
            ScreenNavigator nav = new ScreenNavigator();
            String version;
            // The version string is built from the package's versionName; if the package lookup
            // fails, null is stored instead.
            try {
                version = context.getString(R.string.main_version,
                        context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException e) {
                version = null;
            }
            // Slot layout read back below: 0 navigator, 1 title, 2 hint, 3 version, and the casts
            // must keep this order. Both derived states read nav.page, so title and hint follow
            // page changes without rebuilding the slot; Home gives a null hint.
            remembered = new Object[]{nav,
                    SnapshotStateKt.derivedStateOf(() -> context.getString(nav.page.getValue().titleRes)),
                    SnapshotStateKt.derivedStateOf(() -> nav.page.getValue() == Page.HOME ? null
                            : new TextValue(context.getString(nav.page.getValue().hintRes))),
                    StateUtil.newMutableState(version)};
            composer.updateRememberedValue(remembered);
        }
        Object[] frame = (Object[]) remembered;
        // Looked up on every composition; after the first, the owner's store returns the same
        // instance.
        ChatViewModel chat = viewModel(ChatViewModel.class, composer);
        // Rebuilt on every composition and passed whole to ScreenContent, keyed by name.
        Map<String, Object> extras = new HashMap<>();
        extras.put("stats", stats);
        extras.put("items", items);
        extras.put("startup", startup);
        extras.put("commitLock", commitLock);
        extras.put("backup", backup);
        extras.put("install", install);
        // Invoked directly with this composer, so ScreenContent's groups nest inside this replace
        // group.
        new ScreenContent(whisperModels, nluModels, lifecycleWorker, conversations,
                new ActionSet(requestWatchPermissions, requestVoicePermissions, requestLocationPermission), settings,
                new ServiceBridge(dialog, closeDialog, overlay, closeOverlay, backToSetup), dictation,
                (ScreenNavigator) frame[0], picker, chat, queryHost, new Readiness(voiceInput), extras,
                (State) frame[1], (State) frame[2], (State) frame[3]).invoke(composer, 0);
        composer.endReplaceGroup();
    }

    /** Home's part: the three permission requests and the opened set-up tile, if any. */
    static void home(ActionSet actions, ServiceBridge bridge, Composer c) {
        button(R.string.main_watch_permissions, actions.requestWatchPermissions, c);
        button(R.string.main_voice_permissions, actions.requestVoicePermissions, c);
        button(R.string.main_location_permission, actions.requestLocationPermission, c);
        // The opened tile: from the dialog state, else from a visible overlay.
        DialogState dialog = bridge.dialog;
        OverlayState overlay = bridge.overlay;
        // When a dialog is set its action decides alone, so a dialog with a null action shows no
        // tile even if an overlay holds one.
        SetupAction tile = dialog != null ? dialog.action
                : overlay != null && overlay.visible && overlay.content instanceof SetupAction
                        ? (SetupAction) overlay.content : null;
        // Wraps the conditional content so that the different children shown with and without a
        // tile stay within their own group.
        c.startReplaceGroup(1283044562);
        if (tile != null) {
            Text.Text(StringResources.get(tile.getTitleRes(), c), null, 0L, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, c, 0, 0, 262142);
            Text.Text(StringResources.get(tile.getRationaleRes(), c), null, 0L, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, c, 0, 0, 262142);
            // Close goes back to wherever the tile came from: the dialog's close when a dialog is
            // set, otherwise the overlay's close.
            button(R.string.main_close, dialog != null ? bridge.closeDialog : bridge.closeOverlay, c);
            button(R.string.setup_back, bridge.backToSetup, c);
        }
        c.endReplaceGroup();
    }

    /**
     * The view model of the type from the screen's owner (the activity): the one it holds, or a new one made with this
     * app (not the shared factory's, which keeps the first app it was asked with).
     */
    static <T extends ViewModel> T viewModel(Class<T> type, Composer composer) {
        // The application comes from the local context, so the factory builds Android view models
        // with it.
        Application app = (Application) ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                .getApplicationContext();
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
        // Without an owner there is no store to hold the view model, so this throws instead of
        // making one.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // Owners that supply default creation extras pass them on, so view models can read, for
        // example, a saved state handle; other owners give empty extras.
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
        // A null key keeps one instance per type in the owner's store.
        return ViewModelKt.viewModel(type, owner, null, new ViewModelProvider.AndroidViewModelFactory(app), extras, composer, 0, 0);
    }

    /** A button with a label from the resources. */
    static void button(int label, Function0 onClick, Composer composer) {
        // The label is resolved outside the content lambda, so the lambda captures only the
        // string.
        String text = StringResources.get(label, composer);
        // The button is always enabled and uses a plain Modifier; its row content draws the label.
        Buttons.Button(onClick, Modifier.Companion, true, (Function3<RowScope, Composer, Integer, Unit>) (row, c, flags) -> {
            Text.Text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
            return Unit.INSTANCE;
        }, composer);
    }
}
