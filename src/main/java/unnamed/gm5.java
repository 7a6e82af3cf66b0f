/*
 * Draws the Notices section with one button that brings back dismissed companion notices. The
 * button clears the three dismissal keys from the detector's preferences and resets the matching
 * in-memory flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.beldazo.wristotle.R;

import kotlin.Unit;

/** The Notices section: the notices about the companion app that were dismissed show again. */
public final class gm5 {
    private gm5() {
    }

    public static void a(CompanionDetector companion, Composer composer, int changed) {
        SettingsParts.section(SettingsParts.string(R.string.settings_section_notices, composer), null, c -> {
            SettingsParts.button(SettingsParts.string(R.string.settings_notices_repebble, c), () -> {
                // as the dismissals (ReferenceAdapter 11, 21, 26) store them, for this and later starts
                companion.prefs.edit().remove("repebble_notice_dismissed_conversation")
                        .remove("repebble_notice_dismissed_whisper_models").remove("repebble_notice_dismissed_voice_input").apply();
                // The removed keys affect only later reads, so the three live states are also set
                // false for anything already showing. apply writes the preference change in the
                // background.
                companion.conversationDismissedState.setValue(Boolean.FALSE);
                companion.whisperModelsDismissedState.setValue(Boolean.FALSE);
                companion.voiceInputDismissedState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, c);
            return Unit.INSTANCE;
        }, composer);
    }
}
