/*
 * Draws the speech to text provider choice inside a card, then the endpoint card below it. The
 * current mode is collected from speech.mode, the options are every ConnectionMode constant, and
 * picking one calls speech.setMode.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.beldazo.wristotle.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The Speech to text section's provider group: on the phone, or an HTTP endpoint as fallback or only,
 * and the endpoint's card (GeneralUtils.drawContent: base URL, API key, model and the connection test).
 */
public final class vh4 {
    private vh4() {
    }

    public static void a(PreferencesSettings speech, Composer composer, int changed) {
        Object mode = SettingsParts.collect(speech.mode, composer);
        List<ValuePair> modes = new ArrayList<>();
        // Labels are the raw constant names in declaration order, not translated strings.
        for (ConnectionMode value : ConnectionMode.values()) {
            modes.add(new ValuePair(value, value.name()));
        }
        SettingsParts.card((column, c, flags) -> {
            SettingsParts.choices(SettingsParts.string(R.string.settings_grp_speech_to_text, c), modes, mode, value -> {
                speech.setMode((ConnectionMode) value);
                return Unit.INSTANCE;
            }, c);
            return Unit.INSTANCE;
        }, composer);
        // Drawn after the card and outside it, with the same composer.
        GeneralUtils.drawContent(speech, composer, 0);
    }
}
