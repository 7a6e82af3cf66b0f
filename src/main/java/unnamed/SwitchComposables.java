/*
 * Calls material3's Switch with null thumb content and a null interaction source. changed and
 * defaults pass through as given, so the caller's masks decide which of the other parameters fall
 * back to Switch's defaults.
 */
package unnamed;

import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** material3 Switch for Java callers (no thumb content, default interaction source). */
public final class SwitchComposables {
    private SwitchComposables() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void toggle(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
            SwitchColors colors, Composer composer, int changed, int defaults) {
        SwitchKt.Switch(checked, onCheckedChange, modifier, null, enabled, colors, null, composer, changed, defaults);
    }
}
