// shared: holder of the theme local of ColorPalette
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Both fields are the very same CompositionLocal as ColorPalette.LOCAL, so a palette provided
 * through any one of them is seen through all.
 */
public final class ColorLocals {
    public static final ProvidableCompositionLocal<ColorPalette> LOCAL = ColorPalette.LOCAL;
    public static final ProvidableCompositionLocal<ColorPalette> localPalette = ColorPalette.LOCAL;

    private ColorLocals() {
    }
}
