/*
 * Builds a new SpanStyle from a base style and a set of overrides, field by field. The base style
 * is only read, never changed.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;

/** Merging span styles: each value given replaces the style's own, unset ones keep it. */
public final class StyleKt {
    private StyleKt() {
    }

    /**
     * The style with the given values laid over it. Span paints here are colors only (SolidColor or
     * Brushes.EMPTY), so brush and alpha carry nothing beyond the color.
     */
    public static SpanStyle merge(SpanStyle style, long color, Brush brush, float alpha, long fontSize, FontWeightValue fontWeight, FontStyleValue fontStyle, FontSynthesisValue fontSynthesis, FontFamilyValue fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftValue baselineShift, GeometricTransformValue geometricTransform, LocaleListValue localeList, long background, DecorationValue decoration, ShadowValue shadow, PlatformStyleValue platformStyle, DrawStyleValue drawStyle) {
        // Unset values are marked three ways: ColorKt.UNSPECIFIED for the two colors, zero unit
        // bits for the packed font size and letter spacing, and null for the object values. So a
        // color of UNSPECIFIED keeps style.colorHolder, and a fontSize whose unit bits are 0 keeps
        // the base size. A set color replaces the base paint with a new SolidColor, and a set
        // background replaces the base background value.
        return new SpanStyle(
                color != ColorKt.UNSPECIFIED ? new SolidColor(color) : style.colorHolder,
                PackedValue.unitBits(fontSize) != 0 ? fontSize : style.fontSize,
                fontWeight != null ? fontWeight : style.fontWeight,
                fontStyle != null ? fontStyle : style.fontStyle,
                fontSynthesis != null ? fontSynthesis : style.fontSynthesis,
                fontFamily != null ? fontFamily : style.fontFamily,
                fontFeatureSettings != null ? fontFeatureSettings : style.fontFeatureSettings,
                PackedValue.unitBits(letterSpacing) != 0 ? letterSpacing : style.letterSpacing,
                baselineShift != null ? baselineShift : style.baselineShift,
                geometricTransform != null ? geometricTransform : style.textGeometricTransform,
                localeList != null ? localeList : style.localeList,
                background != ColorKt.UNSPECIFIED ? background : style.background,
                decoration != null ? decoration : style.textDecoration,
                shadow != null ? shadow : style.shadow,
                platformStyle != null ? platformStyle : style.platformStyle,
                drawStyle != null ? drawStyle : style.drawStyle);
    }
}
