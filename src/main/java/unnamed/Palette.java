// shared: material3's MaterialTheme colours for the models page (read through LocalPaletteHolder)
package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class Palette {
    /**
     * With no provider above, each read builds a new Palette from the current colour scheme's
     * onSurfaceVariant, so it follows the active theme.
     */
    public static final ProvidableCompositionLocal<Palette> LOCAL = CompositionLocalKt
            .compositionLocalWithComputedDefaultOf(scope -> new Palette(
                    ColorSchemes.onSurfaceVariant(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme()))));

    /** Secondary text and section headers. */
    public final long subtleColor;

    /**
     * The colour is held as a packed long, as Compose represents Color.
     */
    public Palette(long subtleColor) {
        this.subtleColor = subtleColor;
    }
}
