/*
 * Draws one radio choice: a full-width clickable row that holds a RadioButton and a Text label,
 * centred vertically and packed at the start. onSelect is used both as the row's click and as the
 * button's click, so tapping either one selects the choice.
 */
package unnamed;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** One choice of a radio group: the button and its label in a row; the row selects it too. */
public final class RadioOptionKt {
    private RadioOptionKt() {
    }

    /**
     * The changed argument is not read. Selection state comes only from selected, which the caller
     * must update in onSelect.
     */
    public static void radioOption(String label, boolean selected, Function0 onSelect, Composer composer, int changed) {
        Modifier modifier = UiKit.clickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), true, null, onSelect, 6);
        RowKt.Row(modifier, Arrangements.start, Alignments.centerVertically, (scope, c, flags) -> {
            RadioButtonKt.RadioButton(selected, onSelect, null, false, null, null, c, 0, 60);
            Text.Text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }
}
