/*
 * Forwards every argument, the changed and defaults masks included, unchanged to
 * SwitchComposables.toggle, so both entry points draw the same Switch under the same default
 * rules.
 */
package unnamed;

import androidx.compose.material3.SwitchColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** material3 Switch for Java callers, as SwitchComposables. */
public final class Switches {
    private Switches() {
    }

    public static void toggle(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
            SwitchColors colors, Composer composer, int changed, int defaults) {
        SwitchComposables.toggle(checked, onCheckedChange, modifier, enabled, colors, composer, changed, defaults);
    }
}
