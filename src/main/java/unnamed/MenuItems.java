/*
 * A Java entry point that draws one material3 dropdown menu item. It passes the caller's text,
 * click action, modifier, icons and enabled flag straight through, and leaves colors, content
 * padding and interaction source null.
 */
package unnamed;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** material3 DropdownMenuItem for Java callers; the arguments after onClick keep their defaults. */
public final class MenuItems {
    // modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, interactionSource
    private static final int DEFAULTS = 0b111111100;

    private MenuItems() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void menuItem(Function2 text, Function0 onClick, Modifier modifier, boolean enabled,
            Function2 leadingIcon, Function2 trailingIcon, Composer composer, int changed) {
        // The callee takes its arguments in a different order from this method: the icons come
        // before enabled, and composer, changed and DEFAULTS follow the three nulls.
        AndroidMenu_androidKt.DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, null, null,
                null, composer, changed, DEFAULTS);
    }
}
