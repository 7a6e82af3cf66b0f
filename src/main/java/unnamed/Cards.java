// shared: material3 Card for Kotlin callers that pass the Composer themselves
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function3;

/**
 * A static bridge to material3's CardKt.Card that passes every argument through unchanged,
 * including Compose's changed and defaults masks.
 */
public final class Cards {
    private Cards() {
    }

    /**
     * The raw Function3 content is unchecked. It must be a composable that takes the card's column
     * scope, a Composer and an int, or the call fails at runtime.
     */
    @SuppressWarnings("unchecked")
    public static void Card(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, BorderStroke border,
            Function3 content, Composer composer, int changed,
            int defaults) {
        CardKt.Card(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }
}
