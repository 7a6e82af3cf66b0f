/*
 * Lets Java code call material3's FilterChip with its full argument list and a fixed defaults
 * mask.
 */
package unnamed;

import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** material3 FilterChip for Java callers; everything after the label keeps its default. */
public final class FilterChips {
    // modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border, interactionSource
    private static final int DEFAULTS = 0b111111111000;

    private FilterChips() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void chip(boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled,
            Function2 leadingIcon, Function2 trailingIcon, Shape shape, SelectableChipColors colors, Composer composer,
            int changed) {
        // Since DEFAULTS covers every parameter after label, only selected, onClick, label and
        // changed shape the chip. The other arguments pass through, but FilterChip uses its
        // defaults for them, and elevation, border and interactionSource go as null.
        ChipKt.FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, null,
                null, null, composer, changed, 0, DEFAULTS);
    }
}
