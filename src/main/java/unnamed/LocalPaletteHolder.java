// shared: holder of the theme local of Palette
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalPaletteHolder {
    /**
     * Re-exports Palette's composition local, so readers get the same object either way.
     */
    public static final ProvidableCompositionLocal<Palette> LOCAL = Palette.LOCAL;

    private LocalPaletteHolder() {
    }
}
