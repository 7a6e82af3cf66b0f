/*
 * Maps a font scale to a non-linear scaling curve through Compose's FontScaleConverterFactory.
 */
package unnamed;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory;

/** Compose's FontScaleConverterFactory: the non-linear font scale curves. */
public final class FontScaleTable {
    /** The font scales that have their own lookup table. */
    public static final float[] scaleTable = {1.15F, 1.3F, 1.5F, 1.8F, 2.0F};

    private FontScaleTable() {
    }

    /** The curve for this font scale, or null where scaling is linear. */
    public static Curve lookupTable(float fontScale) {
        FontScaleConverter converter = FontScaleConverterFactory.INSTANCE.forScale(fontScale);
        // A missing converter yields null, which callers must treat as plain linear scaling;
        // otherwise each call wraps the converter in a new Curve.
        return converter == null ? null : new Curve(converter);
    }
}
