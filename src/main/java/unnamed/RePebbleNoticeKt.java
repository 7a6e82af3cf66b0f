/*
 * Shows a settings card whose content is SettingsContentLambda case 17. That content is given a
 * RePebbleState holding the flag, plus the dismiss callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** The note that RePebble can transcribe speech (SettingsContentLambda 17), with a button that dismisses it. */
public final class RePebbleNoticeKt {
    private RePebbleNoticeKt() {
    }

    public static void rePebbleNotice(boolean onRePebble, Function0 onDismiss, Composer composer, int changed) {
        SettingsParts.card(new SettingsContentLambda(new RePebbleState(onRePebble), 17, onDismiss), composer);
    }
}
