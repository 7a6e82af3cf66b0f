// shared: holder of the theme local of ColorPalette
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class Palettes {
    /**
     * This is the same local object as ColorPalette.LOCAL, so providing or reading it through
     * either name sees one value.
     */
    public static final ProvidableCompositionLocal<ColorPalette> LOCAL = ColorPalette.LOCAL;

    private Palettes() {
    }
}
