/*
 * Holds an immutable text style: paint (color or brush with alpha), font settings, letter spacing,
 * baseline shift, transform, locales, background, decoration, shadow, platform style and draw
 * style. Equality is split in two: equalsAttributes covers every field except four,
 * equalsDecorations covers those four, and equals requires both to pass. merge passes another
 * style's values to StyleKt.merge, hashCode folds every field into an int, and toString lists them
 * all.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitType;

public final class SpanStyle implements Style {
  public final SpanPaint colorHolder;
  public final long fontSize;
  public final FontWeightValue fontWeight;
  public final FontStyleValue fontStyle;
  public final FontSynthesisValue fontSynthesis;
  public final FontFamilyValue fontFamily;
  public final String fontFeatureSettings;
  public final long letterSpacing;
  public final BaselineShiftValue baselineShift;
  public final GeometricTransformValue textGeometricTransform;
  public final LocaleListValue localeList;
  public final long background;
  public final DecorationValue textDecoration;
  public final ShadowValue shadow;
  public final PlatformStyleValue platformStyle;
  public final DrawStyleValue drawStyle;

/**
 * Each set bit in defaults replaces the matching argument with a default. Bit 1 (color), 2 (font
 * size), 128 (letter spacing) and 2048 (background) become unspecified, and the other bits up to
 * 8192 give null. For example, defaults = 6 keeps the color, makes the font size unspecified and
 * nulls the font weight. The platform style is always null on this path.
 */
public SpanStyle(long color, long fontSize, FontWeightValue fontWeightValue, FontStyleValue fontStyleValue, FontSynthesisValue fontSynthesisValue, FontFamilyValue fontFamilyValue, String fontFeatureSettings, long letterSpacing, BaselineShiftValue baselineShiftValue, GeometricTransformValue geometricTransformValue, LocaleListValue localeListValue, long background, DecorationValue decorationValue, ShadowValue shadowValue, int defaults) {
    this((defaults & 1) != 0 ? ColorKt.UNSPECIFIED : color, (defaults & 2) != 0 ? TextUnitKt.UNSPECIFIED : fontSize, (defaults & 4) != 0 ? null : fontWeightValue, (defaults & 8) != 0 ? null : fontStyleValue, (defaults & 16) != 0 ? null : fontSynthesisValue, (defaults & 32) != 0 ? null : fontFamilyValue, (defaults & 64) != 0 ? null : fontFeatureSettings, (defaults & 128) != 0 ? TextUnitKt.UNSPECIFIED : letterSpacing, (defaults & 256) != 0 ? null : baselineShiftValue, (defaults & 512) != 0 ? null : geometricTransformValue, (defaults & 1024) != 0 ? null : localeListValue, (defaults & 2048) != 0 ? ColorKt.UNSPECIFIED : background, (defaults & 4096) != 0 ? null : decorationValue, (defaults & 8192) != 0 ? null : shadowValue, (PlatformStyleValue) null);
}

  /**
   * Leaves out the paint, text decoration, shadow and draw style, which equalsDecorations
   * compares. A null argument throws NullPointerException once the identity check fails.
   */
  public final boolean equalsAttributes(SpanStyle spanStyle) {
    if (this == spanStyle) {
      return true;
    }
    // The two long-valued sizes go through TextUnitKt.isEqual and the background through
    // ColorKt.colorEquals, not through ==.
    if (!TextUnitKt.isEqual(this.fontSize, spanStyle.fontSize)) {
      return false;
    }
    if (!IntrinsicsKt.areEqual(this.fontWeight, spanStyle.fontWeight)) {
      return false;
    }
    if (!IntrinsicsKt.areEqual(this.fontStyle, spanStyle.fontStyle)) {
      return false;
    }
    if (!IntrinsicsKt.areEqual(this.fontSynthesis, spanStyle.fontSynthesis)) {
      return false;
    }
    if (!IntrinsicsKt.areEqual(this.fontFamily, spanStyle.fontFamily)) {
      return false;
    }
    if (!IntrinsicsKt.areEqual(this.fontFeatureSettings, spanStyle.fontFeatureSettings)) {
      return false;
    }
    if (!TextUnitKt.isEqual(this.letterSpacing, spanStyle.letterSpacing)) {
      return false;
    }
    if (!IntrinsicsKt.areEqual(this.baselineShift, spanStyle.baselineShift)) {
      return false;
    }
    if (!IntrinsicsKt.areEqual(this.textGeometricTransform, spanStyle.textGeometricTransform)) {
      return false;
    }
    if (!IntrinsicsKt.areEqual(this.localeList, spanStyle.localeList)) {
      return false;
    }
    if (!ColorKt.colorEquals(this.background, spanStyle.background)) {
      return false;
    }
    if (!IntrinsicsKt.areEqual(this.platformStyle, spanStyle.platformStyle)) {
      return false;
    }
    return true;
  }

  /**
   * Compares only the four fields that equalsAttributes leaves out. It has no identity shortcut of
   * its own, because equals checks identity before calling either method.
   */
  public final boolean equalsDecorations(SpanStyle spanStyle) {
    if (!IntrinsicsKt.areEqual(this.colorHolder, spanStyle.colorHolder)) {
      return false;
    }
    if (!IntrinsicsKt.areEqual(this.textDecoration, spanStyle.textDecoration)) {
      return false;
    }
    if (!IntrinsicsKt.areEqual(this.shadow, spanStyle.shadow)) {
      return false;
    }
    if (!IntrinsicsKt.areEqual(this.drawStyle, spanStyle.drawStyle)) {
      return false;
    }
    return true;
  }

  public final SpanStyle merge(SpanStyle spanStyle) {
    // A null style returns this same instance rather than a copy.
    if (spanStyle == null) {
      return this;
    }
    // The other style's paint is split into color, brush and alpha, and those values go to
    // StyleKt.merge with all its other fields and this style.
    SpanPaint spanPaint = spanStyle.colorHolder;
    return StyleKt.merge(this, spanPaint.getColor(), spanPaint.getBrush(), spanPaint.getAlpha(), spanStyle.fontSize, spanStyle.fontWeight, spanStyle.fontStyle, spanStyle.fontSynthesis, spanStyle.fontFamily, spanStyle.fontFeatureSettings, spanStyle.letterSpacing, spanStyle.baselineShift, spanStyle.textGeometricTransform, spanStyle.localeList, spanStyle.background, spanStyle.textDecoration, spanStyle.shadow, spanStyle.platformStyle, spanStyle.drawStyle);
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Any object that is not a SpanStyle, including null, is unequal.
    if (!(obj instanceof SpanStyle)) {
      return false;
    }
    SpanStyle spanStyle = (SpanStyle) obj;
    return equalsAttributes(spanStyle) && equalsDecorations(spanStyle);
  }

  /**
   * Starts from the paint color's hash times 31. Each later field's hash, or 0 when null, is added
   * and the sum multiplied by 31, in declaration order, with int overflow wrapping. For example,
   * with a null brush the value before font size is ((h(color)*31)*31 + h(alpha))*31.
   */
  public final int hashCode() {
    SpanPaint spanPaint = this.colorHolder;
    long color = spanPaint.getColor();
    int hashSeed = ColorKt.HASH_SEED;
    int withColor = Long.hashCode(color) * 31;
    Object brush = spanPaint.getBrush();
    int withBrush = (withColor + (brush != null ? brush.hashCode() : 0)) * 31;
    int withAlpha = (Float.hashCode(spanPaint.getAlpha()) + withBrush) * 31;
    TextUnitType[] unitTypes = TextUnitKt.UNIT_TYPES;
    // The long fields (font size, letter spacing and background) go through BinaryUtils.hashLong
    // with the running value and 31, instead of the add-and-multiply step.
    int withFontSize = BinaryUtils.hashLong(withAlpha, 31, this.fontSize);
    FontWeightValue fontWeightValue = this.fontWeight;
    // Some fields add a single member rather than their full hash: weight, the style and synthesis
    // values, the baseline multiplier, the locale list's locales and the decoration mask.
    int withFontWeight = (withFontSize + (fontWeightValue != null ? fontWeightValue.weight : 0)) * 31;
    FontStyleValue fontStyleValue = this.fontStyle;
    int withFontStyle = (withFontWeight + (fontStyleValue != null ? Integer.hashCode(fontStyleValue.value) : 0)) * 31;
    FontSynthesisValue fontSynthesisValue = this.fontSynthesis;
    int withFontSynthesis = (withFontStyle + (fontSynthesisValue != null ? Integer.hashCode(fontSynthesisValue.value) : 0)) * 31;
    FontFamilyValue fontFamilyValue = this.fontFamily;
    int withFontFamily = (withFontSynthesis + (fontFamilyValue != null ? fontFamilyValue.hashCode() : 0)) * 31;
    String settings = this.fontFeatureSettings;
    int withLetterSpacing = BinaryUtils.hashLong((withFontFamily + (settings != null ? settings.hashCode() : 0)) * 31, 31, this.letterSpacing);
    BaselineShiftValue baselineShiftValue = this.baselineShift;
    int withBaselineShift = (withLetterSpacing + (baselineShiftValue != null ? Float.hashCode(baselineShiftValue.multiplier) : 0)) * 31;
    GeometricTransformValue geometricTransformValue = this.textGeometricTransform;
    int withTransform = (withBaselineShift + (geometricTransformValue != null ? geometricTransformValue.hashCode() : 0)) * 31;
    LocaleListValue localeListValue = this.localeList;
    int withBackground = BinaryUtils.hashLong((withTransform + (localeListValue != null ? localeListValue.locales.hashCode() : 0)) * 31, 31, this.background);
    DecorationValue decorationValue = this.textDecoration;
    int withDecoration = (withBackground + (decorationValue != null ? decorationValue.mask : 0)) * 31;
    ShadowValue shadowValue = this.shadow;
    int withShadow = (withDecoration + (shadowValue != null ? shadowValue.hashCode() : 0)) * 31;
    PlatformStyleValue platformStyleValue = this.platformStyle;
    int withPlatformStyle = (withShadow + (platformStyleValue != null ? platformStyleValue.hashCode() : 0)) * 31;
    DrawStyleValue drawStyleValue = this.drawStyle;
    // The last field, draw style, is added without a trailing multiply by 31.
    return withPlatformStyle + (drawStyleValue != null ? drawStyleValue.hashCode() : 0);
  }

  /**
   * Lists every field in declaration order. Color is formatted through ColorKt.toArgbValue and the
   * two sizes through TextUnitKt.toDisplayString.
   */
  public final String toString() {
    StringBuilder sb = new StringBuilder("SpanStyle(color=");
    SpanPaint spanPaint = this.colorHolder;
    sb.append((Object) ColorKt.toArgbValue(spanPaint.getColor()));
    sb.append(", brush=");
    sb.append(spanPaint.getBrush());
    sb.append(", alpha=");
    sb.append(spanPaint.getAlpha());
    sb.append(", fontSize=");
    sb.append((Object) TextUnitKt.toDisplayString(this.fontSize));
    sb.append(", fontWeight=");
    sb.append(this.fontWeight);
    sb.append(", fontStyle=");
    sb.append(this.fontStyle);
    sb.append(", fontSynthesis=");
    sb.append(this.fontSynthesis);
    sb.append(", fontFamily=");
    sb.append(this.fontFamily);
    sb.append(", fontFeatureSettings=");
    sb.append(this.fontFeatureSettings);
    sb.append(", letterSpacing=");
    sb.append((Object) TextUnitKt.toDisplayString(this.letterSpacing));
    sb.append(", baselineShift=");
    sb.append(this.baselineShift);
    sb.append(", textGeometricTransform=");
    sb.append(this.textGeometricTransform);
    sb.append(", localeList=");
    sb.append(this.localeList);
    sb.append(", background=");
    // The background value and the following label are both passed to BinaryUtils.appendFormatted,
    // so the next line appends only the decoration value.
    BinaryUtils.appendFormatted(this.background, ", textDecoration=", sb);
    sb.append(this.textDecoration);
    sb.append(", shadow=");
    sb.append(this.shadow);
    sb.append(", platformStyle=");
    sb.append(this.platformStyle);
    sb.append(", drawStyle=");
    sb.append(this.drawStyle);
    sb.append(')');
    return sb.toString();
  }

  /**
   * Stores each argument as given, with no defaults or checks. A null paint makes hashCode and
   * toString throw when they call its getters.
   */
  public SpanStyle(SpanPaint spanPaint, long fontSize, FontWeightValue fontWeightValue, FontStyleValue fontStyleValue, FontSynthesisValue fontSynthesisValue, FontFamilyValue fontFamilyValue, String fontFeatureSettings, long letterSpacing, BaselineShiftValue baselineShiftValue, GeometricTransformValue geometricTransformValue, LocaleListValue localeListValue, long background, DecorationValue decorationValue, ShadowValue shadowValue, PlatformStyleValue platformStyleValue, DrawStyleValue drawStyleValue) {
    this.colorHolder = spanPaint;
    this.fontSize = fontSize;
    this.fontWeight = fontWeightValue;
    this.fontStyle = fontStyleValue;
    this.fontSynthesis = fontSynthesisValue;
    this.fontFamily = fontFamilyValue;
    this.fontFeatureSettings = fontFeatureSettings;
    this.letterSpacing = letterSpacing;
    this.baselineShift = baselineShiftValue;
    this.textGeometricTransform = geometricTransformValue;
    this.localeList = localeListValue;
    this.background = background;
    this.textDecoration = decorationValue;
    this.shadow = shadowValue;
    this.platformStyle = platformStyleValue;
    this.drawStyle = drawStyleValue;
  }

  /**
   * A color equal to 16 maps to Brushes.EMPTY, and any other value is wrapped in a SolidColor.
   * Draw style is always null through this path.
   */
  public SpanStyle(long color, long fontSize, FontWeightValue fontWeightValue, FontStyleValue fontStyleValue, FontSynthesisValue fontSynthesisValue, FontFamilyValue fontFamilyValue, String fontFeatureSettings, long letterSpacing, BaselineShiftValue baselineShiftValue, GeometricTransformValue geometricTransformValue, LocaleListValue localeListValue, long background, DecorationValue decorationValue, ShadowValue shadowValue, PlatformStyleValue platformStyleValue) {
    this(color != 16L ? new SolidColor(color) : Brushes.EMPTY, fontSize, fontWeightValue, fontStyleValue, fontSynthesisValue, fontFamilyValue, fontFeatureSettings, letterSpacing, baselineShiftValue, geometricTransformValue, localeListValue, background, decorationValue, shadowValue, platformStyleValue, (DrawStyleValue) null);
  }
}
