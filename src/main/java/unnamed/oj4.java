/*
 * Collects six view model flows as states, remembers the item catalog, and works out two booleans
 * from the companion and revealed states. It then passes all of these to ModelsPageContent inside
 * a settings card. The page receives the states themselves rather than their values, so it reads
 * the current values whenever it composes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The Speech to text section's Whisper models page (ModelsPageContent): the RePebble notice while
 * RePebble transcribes the watch's speech (with reveal and hide), the recommended models by
 * category and all the others, each with its download, and the imported models.
 */
public final class oj4 {
    private oj4() {
    }

    public static void h(a06 models, Modifier modifier, Composer composer, int changed) {
        WhisperModelsViewModel viewModel = models.models;
        MutableState companion = state(viewModel.activeModelFlow, composer);
        MutableState dismissed = state(viewModel.downloadStatusFlow, composer);
        MutableState revealed = state(viewModel.transferProgressFlow, composer);
        MutableState imported = state(viewModel.modelsStateFlow, composer);
        MutableState importing = state(viewModel.isLoadingFlow, composer);
        MutableState importError = state(viewModel.selectedFlow, composer);
        MutableState catalog = States.remember(viewModel.items, composer);
        // Casts the companion state's value to CompanionState; a value of any other type throws
        // ClassCastException.
        boolean onRePebble = ((CompanionState) companion.getValue()).rePebble.onRePebble;
        // Content counts as shown when onRePebble is false, or when revealed holds TRUE; a null or
        // FALSE revealed value hides it while onRePebble is true. For example, onRePebble true
        // with revealed FALSE gives shown false, so the page receives !shown as true and shown as
        // false.
        boolean shown = !onRePebble || Boolean.TRUE.equals(revealed.getValue());
        // The first argument is true only while onRePebble is true and dismissed does not hold
        // TRUE.
        ModelsPageContent page = new ModelsPageContent(onRePebble && !Boolean.TRUE.equals(dismissed.getValue()), viewModel,
                !shown, shown, companion, catalog, imported, importing, importError, revealed);
        SettingsParts.card((column, c, flags) -> {
            page.invoke(column, c, 0);
            return Unit.INSTANCE;
        }, composer);
    }

    /**
     * The flow's value as state; collectAsState's state is a MutableState, which is how the page
     * takes its states.
     */
    private static MutableState state(StateFlow flow, Composer composer) {
        return (MutableState) States.collectAsState(flow, composer);
    }
}
