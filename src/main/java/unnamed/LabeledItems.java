/*
 * Draws one labelled action for a row as a text button that runs onClick when pressed and is
 * greyed out when enabled is false. Inside the button, the caller's content (an icon) is drawn
 * first and the label follows as a Text. DEFAULT is the single instance, because the class holds
 * no state of its own.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** An item of a row: its content (an icon) and its label, one text button calling onClick. */
public final class LabeledItems {
    public static final LabeledItems DEFAULT = new LabeledItems();
    // modifier, shape, colors, elevation keep their defaults
    private static final int TEXT_BUTTON_DEFAULTS = 0b111010;

    private LabeledItems() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void labeledItem(String label, Boolean enabled, RowScope scope, Function3 content, Function0 onClick,
            Composer composer, int changed) {
        ButtonWidgets.button(onClick, null, enabled, null, null, null, (Function3) (row, c, flags) -> {
            // content gets the caller's RowScope rather than the button's own row receiver, and
            // its changed flags are 0.
            content.invoke(scope, c, 0);
            Text.Text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0,
                    262142);
            return Unit.INSTANCE;
        }, composer, 0, TEXT_BUTTON_DEFAULTS);
    }
}
