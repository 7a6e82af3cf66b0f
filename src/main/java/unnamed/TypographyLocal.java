// shared: holder of the theme local of TextStyles
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TypographyLocal {
    /**
     * The same local object as TextStyles.LOCAL, under a second holder.
     */
    public static final ProvidableCompositionLocal<TextStyles> KEY = TextStyles.LOCAL;

    private TypographyLocal() {
    }
}
