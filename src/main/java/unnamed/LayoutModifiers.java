/*
 * Gives Java a start arrangement, wrapped through HorizontalArrangement.of, and a padding of equal
 * size on all sides that PaddingModifiers.padding applies.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;

/** The settings rows' start arrangement and the section padding. */
public final class LayoutModifiers {
    public static final HorizontalArrangement startArrangement = HorizontalArrangement.of(Arrangement.INSTANCE.getStart());

    private LayoutModifiers() {
    }

    /** The same padding (dp) on all four sides. */
    public static Modifier padding(Modifier modifier, float all) {
        return PaddingModifiers.padding(modifier, all);
    }
}
