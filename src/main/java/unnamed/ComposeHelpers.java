/*
 * Static Java entry points for two button kinds and a keyed effect. outlinedButton calls
 * material3's OutlinedButton directly, while textButton and launchedEffect forward to
 * ButtonWidgets and Effects. Callers build the defaults mask by parameter position: bit 1 defaults
 * modifier through bit 6 for border.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** material3 buttons and LaunchedEffect for Java callers; flags use the full functions' positions. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void outlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            ButtonColors colors, ButtonElevation elevation, BorderStroke border, Function3 content, Composer composer,
            int changed, int defaults) {
        // contentPadding and interactionSource (positions 7 and 8) are passed as null with their
        // default bits forced on, so the library always supplies its own padding and interaction
        // source, whatever the caller's mask says.
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, null, null, content,
                composer, changed, defaults | 1 << 7 | 1 << 8);
    }

    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            ButtonColors colors, ButtonElevation elevation, Function3 content, Composer composer, int changed,
            int defaults) {
        // Both flags pass on unchanged, so what gets drawn is decided by ButtonWidgets.button.
        ButtonWidgets.button(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed,
                defaults);
    }

    /** LaunchedEffect(key1, key2), as Effects.launched. */
    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        // Under LaunchedEffect's contract, block is cancelled and relaunched whenever key1 or key2
        // changes.
        Effects.launched(key1, key2, block, composer);
    }
}
