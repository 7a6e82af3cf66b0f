/*
 * Builds the settings screen: thirteen section holders are made once per composition slot from the
 * activity's view models and the application, then passed by index to
 * SettingsScreen.SettingsContent. A tapped tile that points at an awareness page becomes a
 * requested section held in composable state. The screen receives that section and clears it
 * through its dismiss callback. Any other tile goes to the caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.beldazo.wristotle.WristotleApplication;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The settings screen as a whole: SettingsScreen.SettingsContent with what its sections edit, made once for the screen from the
 * app's stores and the activity's view models (the ones the main screen holds, as the view model store gives them); the
 * installed-apps index and the MCP servers get their own.
 */
public final class SettingsPage {
    private SettingsPage() {
    }

    /**
     * Shows the settings screen; a tapped set-up tile of the models, learning or Ask Agent pages opens the section that
     * holds it (as selectedSection), any other goes to onOpenTile (a SetupAction; null: nothing happens).
     */
    public static void show(Function1 onOpenTile, Composer composer, int changed) {
        WristotleApplication app = (WristotleApplication) ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                .getApplicationContext();
        WhisperModelsViewModel whisper = MainScreen.viewModel(WhisperModelsViewModel.class, composer);
        NluModelsViewModel nlu = MainScreen.viewModel(NluModelsViewModel.class, composer);
        ConversationViewModel conversations = MainScreen.viewModel(ConversationViewModel.class, composer);
        PickerViewModel watch = MainScreen.viewModel(PickerViewModel.class, composer);
        StatsViewModel stats = MainScreen.viewModel(StatsViewModel.class, composer);
        BackupViewModel backup = MainScreen.viewModel(BackupViewModel.class, composer);
        Object remembered = composer.rememberedValue();
        // Empty is returned only until updateRememberedValue runs here, so the holders are built
        // once and reused on recomposition, along with their AppIndexViewModel and QueryHost.
        if (remembered == Composer.Companion.getEmpty()) {
            // The array order is the contract with the casts below: index 0 must be the a06 and
            // index 12 the n35, and moving an entry breaks them with a ClassCastException.
            remembered = new Object[]{new a06(whisper), new zf3(nlu), new bg3(app), new eo0(app, conversations), new ik(app, new AppIndexViewModel(app)), new wj(app),
                    new wl0(app), new li3(app), new n41(app), new sy5(watch), new er(app, backup),
                    new o33(app, new QueryHost(app.getAgentRouter())), new n35(stats)};
            composer.updateRememberedValue(remembered);
        }
        Object[] parts = (Object[]) remembered;
        // Null means no section is requested; a tile tap sets it and the dismiss callback resets
        // it.
        MutableState<SettingsSection> requested = States.remember(null, composer);
        Function1 onTile = tile -> {
            SetupDestination destination = ((SetupAction) tile).getDestination();
            // For example, AwarenessTarget(Learning) sets requested to SettingsSection.Learning
            // and never reaches onOpenTile, while a SettingsTarget tile goes on to the caller.
            if (destination instanceof AwarenessTarget) {
                requested.setValue(section(((AwarenessTarget) destination).getDestination()));
            } else if (onOpenTile != null) {
                onOpenTile.invoke(tile);
            }
            return Unit.INSTANCE;
        };
        SettingsScreen.SettingsContent((a06) parts[0], (zf3) parts[1], (bg3) parts[2], (eo0) parts[3], (ik) parts[4], (wj) parts[5],
                (wl0) parts[6], (li3) parts[7], (n41) parts[8], (sy5) parts[9], (er) parts[10], (o33) parts[11], (n35) parts[12],
                Collections.emptyMap(), null, () -> Unit.INSTANCE, requested.getValue(), () -> {
                    requested.setValue(null);
                    return Unit.INSTANCE;
                }, onTile, composer, 0);
    }

    /** The section that holds an awareness page's set-up tiles: its Settings is the Ask Agent's (the one tile naming it). */
    private static SettingsSection section(AwarenessDestination destination) {
        // Settings falls to the default branch and opens AskAgent, and any AwarenessDestination
        // constant added later would land there too.
        switch (destination) {
            case Models:
                return SettingsSection.Models;
            case Learning:
                return SettingsSection.Learning;
            default:
                return SettingsSection.AskAgent;
        }
    }
}
