// shared: material3's MaterialTheme typography styles under their own names (read through TypographyLocal)
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;

public final class TextStyles {
    /**
     * When no value is provided, each read builds a new TextStyles from the Typography in effect
     * where it is read, so a nested typography override shows up here too.
     */
    public static final ProvidableCompositionLocal<TextStyles> LOCAL = CompositionLocalKt
            .compositionLocalWithComputedDefaultOf(
                    scope -> new TextStyles(scope.getCurrentValue(TypographyKt.getLocalTypography())));

    public final TextStyle titleLarge;
    public final TextStyle titleMedium;
    public final TextStyle bodySmall;

    /**
     * Copies the three styles once; later changes to the Typography never reach these fields.
     */
    public TextStyles(Typography typography) {
        this.titleLarge = typography.getTitleLarge();
        this.titleMedium = typography.getTitleMedium();
        this.bodySmall = typography.getBodySmall();
    }
}
