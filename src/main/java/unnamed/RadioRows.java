/*
 * Draws a radio button and its label in a full-width clickable row, built through the project's
 * Sizes, Rows and UiKit helpers. The row's click and the button's click are both onClick.
 */
package unnamed;

import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A radio button with its label in a row; tapping the row or the button calls onClick. */
public final class RadioRows {
    private RadioRows() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void radioRow(String label, boolean selected, Action onClick, Composer composer, int changed) {
        Modifier modifier = UiKit.clickable(Sizes.fillWidth(Modifier.Companion, 1.0F), true, null, onClick, 2);
        // The lambda is cast to the raw Function3, so its parameters arrive as Object and the
        // composer is cast back before each use.
        Rows.row(modifier, UiKit.START, Alignments.CENTER_VERTICALLY, (Function3) (scope, c, flags) -> {
            // modifier, enabled, colors, interactionSource keep their defaults
            RadioButtonKt.RadioButton(selected, onClick, null, false, null, null, (Composer) c, 0, 0b111100);
            Text.Text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0,
                    262142);
            return Unit.INSTANCE;
        }, composer);
    }
}
