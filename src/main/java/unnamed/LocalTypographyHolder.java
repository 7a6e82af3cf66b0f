// shared: holder of the theme local of TextStyleSet
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalTypographyHolder {
    /**
     * Both fields hold the same TextStyleSet local, so either name reads the same value.
     */
    public static final ProvidableCompositionLocal<TextStyleSet> local = TextStyleSet.LOCAL;
    public static final ProvidableCompositionLocal<TextStyleSet> LOCAL = TextStyleSet.LOCAL;

    private LocalTypographyHolder() {
    }
}
