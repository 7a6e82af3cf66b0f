/*
 * Forwards its arguments to material3 IconButton in order, with a null shape slot between the
 * interaction source and the content.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** material3 IconButton (its shape the default, as the defaults' bit 5 asks). */
public final class pv0 {
    private pv0() {
    }

    public static void f(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        // The caller's defaults mask is passed through, so any parameter whose bit is set uses
        // IconButton's default instead of the value given.
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, null, content, composer, 0, defaults);
    }
}
