// shared: holder of the theme local of TextStyleSet
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TypographyLocals {
    /**
     * Both fields point to the single TextStyleSet.LOCAL object, so providing one also provides
     * the other.
     */
    public static final ProvidableCompositionLocal<TextStyleSet> LOCAL = TextStyleSet.LOCAL;
    public static final ProvidableCompositionLocal<TextStyleSet> localTypography = TextStyleSet.LOCAL;

    private TypographyLocals() {
    }
}
