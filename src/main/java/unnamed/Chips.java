/*
 * Forwards to material3's AssistChip with a null border and interaction source, for Java code that
 * already holds a Composer and its change masks.
 */
package unnamed;

import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** material3 AssistChip for Java callers (border and interaction source keep their defaults). */
public final class Chips {
    private Chips() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void chip(Function0 onClick, Function2 label, Modifier modifier, boolean enabled, Function2 leadingIcon,
            Function2 trailingIcon, Shape shape, ChipColors colors, ChipElevation elevation, Composer composer,
            int changed, int defaults) {
        // Bits 9 and 10 (512 and 1024) flag the border and the interaction source as defaulted;
        // the cast types the null border as a BorderStroke to select that overload, and the second
        // changed mask is 0.
        ChipKt.AssistChip(onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation,
                (androidx.compose.foundation.BorderStroke) null, null, composer, changed, 0, defaults | 1 << 9 | 1 << 10);
    }
}
