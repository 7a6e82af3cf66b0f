/*
 * Lets Java code draw a material3 Card. scaffold forwards the modifier, shape, colors, elevation,
 * border, content, composer and changed flags to Card unchanged and adjusts only the defaults
 * mask.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function3;

/** material3 Card for Java callers; a null elevation takes the card's default. */
public final class Scaffolds {
    private Scaffolds() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void scaffold(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation,
            BorderStroke border, Function3 content, Composer composer, int changed, int defaults) {
        // Bit 3 marks the fourth parameter, elevation, as defaulted. For example, defaults 0 with
        // a null elevation becomes 8, while a given elevation leaves defaults as passed.
        CardKt.Card(modifier, shape, colors, elevation, border, content, composer, changed,
                elevation == null ? defaults | 1 << 3 : defaults);
    }
}
