/*
 * Holds app-wide Material 3 theme defaults as static constants: a light color scheme, default
 * shapes, four text styles taken from one default Typography, and the default icon set.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

public final class ThemeDefaults {
    public static final ThemeDefaults INSTANCE = new ThemeDefaults();

    /**
     * This field must stay above the TextStyle fields, because static fields initialize in source
     * order and those fields read it.
     */
    private static final Typography TYPOGRAPHY = new Typography();

    public static final ColorScheme colorTheme = AppColorSchemes.light();

    public static final Shapes shapeSet = new Shapes();

    public static final TextStyle bodyFont = TYPOGRAPHY.getBodyMedium();

    public static final TextStyle titleFont = TYPOGRAPHY.getTitleMedium();

    public static final TextStyle labelFont = TYPOGRAPHY.getLabelMedium();

    public static final TextStyle captionFont = TYPOGRAPHY.getBodySmall();

    public static final IconSet iconSet = IconSet.DEFAULT;
}
