package unnamed;

import androidx.compose.runtime.Composer;

import com.beldazo.wristotle.R;

import kotlin.Unit;

/** The Spoken replies section: whether the watch speaks the replies (the TTS provider settings). */
public final class ei4 {
    private ei4() {
    }

    public static void b(lz5 spoken, Composer composer, int changed) {
        boolean enabled = (Boolean) SettingsParts.collect(spoken.tts.enabled, composer);
        SettingsParts.card((column, c, flags) -> {
            SettingsParts.toggle(SettingsParts.string(R.string.settings_spoken_replies_enabled, c), enabled, on -> {
                spoken.tts.setEnabled((Boolean) on);
                return Unit.INSTANCE;
            }, c);
            return Unit.INSTANCE;
        }, composer);
    }
}
