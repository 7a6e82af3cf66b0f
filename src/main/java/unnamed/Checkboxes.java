/*
 * Forwards to material3's Checkbox with a null interaction source, for Java code that already
 * holds a Composer and its change masks.
 */
package unnamed;

import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** material3 Checkbox for callers that hand the Composer on themselves. */
public final class Checkboxes {
    private Checkboxes() {
    }

    /** Checkbox with its own interaction source; changed and defaults are those of the full function. */
    public static void checkbox(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
            CheckboxColors colors, Composer composer, int changed, int defaults) {
        // OR-ing in 1 << 5 (32) flags the sixth argument, the null interaction source, as
        // defaulted, so Checkbox makes its own.
        CheckboxKt.Checkbox(checked, onCheckedChange, modifier, enabled, colors, null, composer, changed, defaults | 1 << 5);
    }
}
