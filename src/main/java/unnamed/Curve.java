/*
 * Holds one font scale converter, fixed at construction, for both directions, so a different curve
 * needs a new Curve.
 */
package unnamed;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

/** Compose's FontScaleConverter: maps sp to dp along a font scale curve. */
public final class Curve {
    private final FontScaleConverter converter;

    public Curve(FontScaleConverter converter) {
        this.converter = converter;
    }

    /** sp to dp. */
    public float evaluate(float sp) {
        return converter.convertSpToDp(sp);
    }

    /** dp to sp. */
    public float inverse(float dp) {
        return converter.convertDpToSp(dp);
    }
}
