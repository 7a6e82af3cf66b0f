/*
 * Draws a clickable row holding an icon and its label inside a restart group. It then registers a
 * ComposableLambda2 that keeps every argument, so Compose can re-run just this item when state it
 * read changes.
 */
package unnamed;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The app's icon item, which ComposableLambda2 re-runs. */
public final class ItemsKt {
    private ItemsKt() {
    }

    /**
     * A row of the icon and its label; tapping it runs action while it is enabled. The state and content it is
     * handed are not drawn: no file shows more of them.
     */
    public static void iconItem(boolean enabled, ItemState state, ItemAction action, Painter painter, String label,
            Content content, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(-640154316);
        Modifier row = UiKit.clickable(Modifier.Companion, enabled, null, () -> {
            action.invoke();
            return Unit.INSTANCE;
        }, 2);
        // Children sit 8 dp apart and are centred vertically, so the icon and text line up
        // whatever their heights.
        RowKt.Row(row, new SpacedArrangement(8.0F, new SpacingAlignment(0)), Alignment.Companion.getCenterVertically(),
                (Function3) (scope, c, flags) -> {
                    // label doubles as the icon's content description, so accessibility services
                    // read the same text that is shown.
                    IconKt.Icon(painter, (ColorProducer) null, label, null, (Composer) c, 0, 1 << 3);
                    Text.Text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) c,
                            0, 0, 262142);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
        // endRestartGroup returns null when nothing in the group needs a restart, and then nothing
        // is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda keeps the original changed and defaults flags, so a restart calls
            // iconItem with the same arguments.
            scope.updateScope(new ComposableLambda2(enabled, state, action, painter, label, content, changed, defaults));
        }
    }
}
