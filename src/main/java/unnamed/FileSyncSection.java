/*
 * Builds a file sync settings card from an owner's export settings and a runner's sync. It turns
 * each settings flow and the sync's two state flows into Compose State, registers a folder picker
 * and remembers a coroutine scope. All of these go to one FileSyncSettingsContent drawn inside
 * SettingsParts.card.
 */
package unnamed;

import android.content.Context;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * A file sync section (pe0.a, q and s): FileSyncSettingsContent in a card, over the export's settings and its sync,
 * with the system folder picker (an OpenDocumentTree launcher whose answer TaggedLambda 16 stores).
 */
final class FileSyncSection {
    private FileSyncSection() {
    }

    static void show(int titleRes, int subtitleRes, int enabledLabelRes, jj1 owner, ej1 runner, Composer composer) {
        composer.startReplaceGroup(-1407815541);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        ExportSettings settings = owner.getSettings();
        CompanionDetector sync = runner.getSync();
        // Collecting as State makes the section recompose whenever one of these flows emits. The
        // content receives the State objects themselves, so it reads current values when it runs.
        State enabled = States.collectAsState(settings.enabled, composer);
        State folderUri = States.collectAsState(settings.folderUri, composer);
        State format = States.collectAsState(settings.format, composer);
        State granularity = States.collectAsState(settings.granularity, composer);
        State deleteCascades = States.collectAsState(settings.deleteCascades, composer);
        State syncing = States.collectAsState(sync.getDetectionState(), composer);
        State result = States.collectAsState(sync.whisperModelsDismissedState, composer);
        // The picker's result goes to TaggedLambda with the settings and context; FolderPicker
        // below wraps the same launcher so the content can start it.
        ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                new ActivityResultContracts.OpenDocumentTree(), new TaggedLambda(settings, 16, context), composer, 0);
        // Created on first composition and kept in the slot table, so every recomposition passes
        // the same scope to the content.
        Object scope = composer.rememberedValue();
        if (scope == Composer.Companion.getEmpty()) {
            scope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            composer.updateRememberedValue(scope);
        }
        FileSyncSettingsContent content = new FileSyncSettingsContent(titleRes, subtitleRes, context, settings, enabledLabelRes,
                enabled, folderUri, new FolderPicker(launcher), format, granularity, deleteCascades, (CoroutineScope) scope, sync,
                syncing, result);
        SettingsParts.card((column, c, changed) -> {
            content.invoke(column, c, 0);
            return Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }
}
