/*
 * Forwards to ExposedDropdownMenuBox with a default mask derived from the modifier argument.
 */
package unnamed;

import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** material3 ExposedDropdownMenuBox for Java callers. */
public final class Dropdowns {
    private Dropdowns() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void exposedDropdown(boolean expanded, Function1 onExpandedChange, Modifier modifier,
            Function3 content, Composer composer, int changed) {
        // Bit 2 of the default mask stands for the modifier parameter: a null modifier gives 4
        // (0b100), so the box uses its own default Modifier; otherwise the mask is 0 and the given
        // modifier is used.
        ExposedDropdownMenuKt.ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, content, composer, changed,
                modifier == null ? 4 : 0);
    }
}
