// shared: R8-merged static helpers (view-model scope access)
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import com.beldazo.wristotle.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;

/**
 * Static helpers with no state: three equivalent view-model scope accessors, a spinner, two fixed
 * button labels and a show-all toggle button.
 */
public final class ShowDialogKt {
    private ShowDialogKt() {
    }

    /**
     * All three accessors delegate to ViewModelScopes.scopeOf with the same argument; only their
     * names differ.
     */
    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelScopes.scopeOf(viewModel);
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelScopes.scopeOf(viewModel);
    }

    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelScopes.scopeOf(viewModel);
    }

    /** The content of a box that waits: a spinner. */
    public static void ShowDialog(int changed, Composer composer) {
        // The changed flags are passed on to the indicator unchanged.
        ProgressIndicators.circular(composer, changed);
    }

    /** The labels of the watch-cards section's two buttons. */
    public static final Function3 enableAllCardsContent = FieldLabels.buttonLabel(-1207417716, "Enable all");
    /**
     * Like the label above, it is built once at class load under its own composable key.
     */
    public static final Function3 disableAllCardsContent = FieldLabels.buttonLabel(-1207417715, "Disable all");

    /** The button under a model list that shows the hidden models, or hides them again. */
    public static void showDialog(int hiddenCount, boolean expanded, Function0 onToggle, Composer composer, int changed) {
        Function3<RowScope, Composer, Integer, Unit> label = (scope, c, flags) -> {
            // When expanded the button shows the "show fewer" text. When collapsed it shows "show
            // all" formatted with hiddenCount, so 3 hidden models fill in 3.
            String text = expanded ? StringResources_androidKt.stringResource(R.string.whisper_models_show_fewer, c, 0)
                    : StringResources_androidKt.stringResource(R.string.whisper_models_show_all, new Object[]{hiddenCount}, c, 0);
            Text.Text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
            return Unit.INSTANCE;
        };
        // Pressing the button only calls onToggle; the caller flips expanded and supplies
        // hiddenCount.
        ButtonKt.TextButton(onToggle, null, false, null, null, null, null, null, null, label, composer, 0, 510);
    }
}
