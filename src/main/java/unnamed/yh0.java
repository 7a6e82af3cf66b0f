/*
 * Lays out a list row's slots side by side in one row, which fills the width after 8 of padding is
 * added to the given modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A list row: leading content, then the headline (with the overline above it), then trailing content, across the row. */
public final class yh0 {
    private yh0() {
    }

    public static void d(Function2 headline, Modifier modifier, Function2 overline, Function2 leading, Function2 trailing, Object colors,
            Composer composer, int changed, int defaults) {
        SettingsParts.row(SizeModifiers.fillMaxWidth(PaddingModifiers.padding(modifier, 8.0F), 1.0F), c -> {
            // The slots always run in this fixed order, each with flags 0, and a null slot is
            // skipped, so a row given only a headline draws just that.
            for (Function2 part : new Function2[]{leading, overline, headline, trailing}) {
                if (part != null) {
                    part.invoke(c, 0);
                }
            }
            return Unit.INSTANCE;
        }, composer);
    }
}
