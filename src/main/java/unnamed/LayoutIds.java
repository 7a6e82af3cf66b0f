/*
 * Tags a modifier with an id through Compose's layoutId, so a parent layout can pick out the child
 * by that id.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutIdKt;

/** Modifier.layoutId for Java callers. */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static Modifier layoutId(Modifier modifier, Object id) {
        return LayoutIdKt.layoutId(modifier, id);
    }
}
