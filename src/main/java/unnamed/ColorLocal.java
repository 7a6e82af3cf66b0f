// shared: holder of the theme local of ColorPalette
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Another name for ColorPalette.LOCAL; reading KEY or LOCAL gives the same palette.
 */
public final class ColorLocal {
    public static final ProvidableCompositionLocal<ColorPalette> KEY = ColorPalette.LOCAL;

    private ColorLocal() {
    }
}
