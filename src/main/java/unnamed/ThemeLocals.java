// shared: material3's theme composition locals (internal to Kotlin callers)
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Exposes material3's typography and colour-scheme locals as plain Java fields, so Java code can
 * read or provide the same values MaterialTheme uses; the private constructor stops instances.
 */
public final class ThemeLocals {
    public static final ProvidableCompositionLocal<Typography> TYPOGRAPHY = TypographyKt.getLocalTypography();
    public static final ProvidableCompositionLocal<ColorScheme> COLOR_SCHEME = ColorSchemeKt.getLocalColorScheme();

    private ThemeLocals() {
    }
}
