package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * material3 TextButton for Java callers that leave out border, content padding and interaction
 * source (they keep their defaults); the flags are those of the full function.
 */
public final class ButtonWidgets {
    private static final int BORDER_PADDING_SOURCE_DEFAULTS = 1 << 6 | 1 << 7 | 1 << 8;

    private ButtonWidgets() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, null, null, null, content, composer,
                changed, defaults | BORDER_PADDING_SOURCE_DEFAULTS);
    }
}
