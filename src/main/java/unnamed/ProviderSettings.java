/*
 * Composable settings panels for the Anthropic provider and the OpenAI-compatible provider. Each
 * text setting goes through field, which collects a StateFlow as Compose state and shows an
 * outlined text field. Edits in that field go to a CaseDispatcher bound to the named store setter.
 * The Anthropic panel also has a web-search switch row, and its toggle writes straight to the
 * store. Because every value is collected as state, a change in the store recomposes the matching
 * field or switch.
 */
package unnamed;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The Ask agent section's panel of the chosen provider: its key, model and endpoint fields. */
public final class ProviderSettings {
    private ProviderSettings() {
    }

    /**
     * Shows the key and model fields, then a full-width row with the label at the start and the
     * switch pushed to the end by spaceBetween.
     */
    public static void anthropic(AskAgentSettingsStore settings, Composer composer, int changed) {
        Modifier fill = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
        field(settings, settings.anthropicApiKey, 3, "setAnthropicApiKey", "Anthropic API key", composer);
        field(settings, settings.anthropicModel, 4, "setAnthropicModel", "Model", composer);
        // The switch is collected as state so that toggling the flag recomposes this panel and the
        // switch shows the new value.
        boolean webSearch = (Boolean) SnapshotStateKt.collectAsState(settings.anthropicWebSearch, null, composer, 0, 1).getValue();
        RowKt.Row(fill, Arrangements.spaceBetween, Alignments.centerVertically, (row, c, flags) -> {
            Text.Text("Web search", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
            SwitchKt.Switch(webSearch, (Function1<Boolean, Unit>) enabled -> {
                settings.setAnthropicWebSearch(enabled);
                return Unit.INSTANCE;
            }, null, null, false, null, null, c, 0, 124);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }

    /**
     * Shows three text fields in this order: endpoint, key, model. This panel has no switch.
     */
    public static void openAi(AskAgentSettingsStore settings, Composer composer, int changed) {
        field(settings, settings.openAiEndpoint, 7, "setOpenAiEndpoint", "Endpoint URL", composer);
        field(settings, settings.openAiApiKey, 8, "setOpenAiApiKey", "API key", composer);
        field(settings, settings.openAiModel, 9, "setOpenAiModel", "Model", composer);
    }

    /** A text setting stored through CaseDispatcher's case for it. */
    private static void field(AskAgentSettingsStore settings, kotlinx.coroutines.flow.StateFlow value, int caseIndex,
            String setter, String label, Composer composer) {
        String text = (String) SnapshotStateKt.collectAsState(value, null, composer, 0, 1).getValue();
        // The setter name and its JVM signature are passed together with caseIndex. The signature
        // describes one String parameter and a void return. openAi passes cases 7, 8 and 9 for its
        // three setters, and anthropic passes 3 and 4.
        CaseDispatcher onChange = new CaseDispatcher(1, settings, AskAgentSettingsStore.class, setter,
                setter + "(Ljava/lang/String;)V", 0, caseIndex);
        TextFields.outlined(text, onChange, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), label, composer);
    }
}
