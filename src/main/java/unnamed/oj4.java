package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.beldazo.wristotle.R;

import java.util.List;

import kotlin.Unit;

/** The Speech to text section's Whisper models: each with its download (the models page is another screen's work). */
public final class oj4 {
    private oj4() {
    }

    public static void h(a06 models, Modifier modifier, Composer composer, int changed) {
        WhisperModelsViewModel viewModel = models.models;
        List<CompanionDiffEngine> entries = (List<CompanionDiffEngine>) SettingsParts.collect(viewModel.entriesFlow, composer);
        SettingsParts.section(SettingsParts.string(R.string.whisper_models_header, composer),
                SettingsParts.string(R.string.whisper_models_desc, composer), c -> {
                    for (CompanionDiffEngine entry : entries) {
                        String label = entry.label != null ? entry.label : entry.id;
                        SettingsParts.button(entry.downloaded ? label + " \u2713" : label, () -> {
                            viewModel.download(entry.item);
                            return Unit.INSTANCE;
                        }, c);
                    }
                    return Unit.INSTANCE;
                }, composer);
    }
}
