// shared: material3 Button for Kotlin callers that pass the Composer themselves
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class Buttons {
    // shape, colors, elevation, border, contentPadding and interactionSource keep their defaults
    private static final int STYLE_DEFAULTS = 0b111111000;

    private Buttons() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Function3 content,
            Composer composer) {
        ButtonKt.Button(onClick, modifier, enabled, null, null, null, null, null, null, content, composer, 0,
                STYLE_DEFAULTS);
    }
}
