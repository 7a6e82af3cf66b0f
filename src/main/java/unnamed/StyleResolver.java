/*
 * A static entry to Compose's resolveDefaults. The result is a new style, and the style passed in
 * is left as it was.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Compose text style helpers.
 */
public final class StyleResolver {
    private StyleResolver() {
    }

    /** The style with every unset attribute given its default for the layout direction. */
    public static TextStyle resolveDefaults(TextStyle style, LayoutDirection layoutDirection) {
        return TextStyleKt.resolveDefaults(style, layoutDirection);
    }
}
