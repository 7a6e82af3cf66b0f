// shared: the app's text colours, each one of material3's MaterialTheme colour scheme (packed Color values)
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The colours the screens read, taken from the ColorScheme of the MaterialTheme in force (read
 * through ColorLocals, ColorLocal or Palettes).
 */
public final class ColorPalette {
    /**
     * The default is computed at each read from the LocalColorScheme in force there, so inside a
     * nested MaterialTheme the palette follows that theme's scheme without anyone providing a
     * palette.
     */
    public static final ProvidableCompositionLocal<ColorPalette> LOCAL = CompositionLocalKt
            .compositionLocalWithComputedDefaultOf(
                    scope -> new ColorPalette(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    /**
     * Each colour field holds a Compose Color's packed ULong bits as a Long.
     */
    public final long primary;
    public final long onSurface;
    /** Secondary text: dates, hints, status lines. */
    public final long muted;
    public final long secondaryText;
    public final long secondaryTextColor;
    public final long mutedText;
    public final long errorColor;

    /** The palette in force (for Kotlin callers, to which Composer.consume is closed). */
    public static ColorPalette current(androidx.compose.runtime.Composer composer) {
        return composer.consume(LOCAL);
    }

    /**
     * muted, secondaryText, secondaryTextColor and mutedText all take onSurfaceVariant, so they
     * always hold the same colour; primary, onSurface and errorColor each take their own slot.
     */
    public ColorPalette(ColorScheme scheme) {
        this.primary = ColorSchemes.primary(scheme);
        this.onSurface = ColorSchemes.onSurface(scheme);
        this.muted = ColorSchemes.onSurfaceVariant(scheme);
        this.secondaryText = muted;
        this.secondaryTextColor = muted;
        this.mutedText = muted;
        this.errorColor = ColorSchemes.error(scheme);
    }
}
