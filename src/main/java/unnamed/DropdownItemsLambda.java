/*
 * A composable menu-content lambda that emits one material3 DropdownMenuItem per option of its
 * kind, labelled from string resources. A click first hands the option to onSelect, then writes
 * false to expanded, so the caller sees the choice before the menu closes. Items appear in call
 * order, from top to bottom.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.beldazo.wristotle.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The entries of a file sync dropdown menu: kind 0 the granularities, kind 1 the formats (kind 2,
 * the menu of a plain text field, has none). Picking one hands it to onSelect and closes the menu.
 */
public final class DropdownItemsLambda implements Function3<ColumnScope, Composer, Integer, Unit> {
    // modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, interactionSource
    private static final int ITEM_DEFAULTS = 0b111111100;

    public final Function1 onSelect;
    public final MutableState expanded;
    public final int kind;

    public DropdownItemsLambda(Function1 onSelect, MutableState expanded, int kind) {
        this.onSelect = onSelect;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        // Executes unless changed has bit 4 set and the force bit 0 clear; in that case the group
        // is skipped.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (kind == 0) {
                item(FileSyncGranularity.OneFilePerEntity, R.string.file_sync_granularity_one_per, composer);
                item(FileSyncGranularity.AppendToSingleFile, R.string.file_sync_granularity_append, composer);
            } else if (kind == 1) {
                item(FileSyncFormat.Markdown, R.string.file_sync_format_markdown, composer);
                item(FileSyncFormat.PlainText, R.string.file_sync_format_plaintext, composer);
                item(FileSyncFormat.Json, R.string.file_sync_format_json, composer);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void item(Object value, int labelRes, Composer composer) {
        String label = StringResources.get(labelRes, composer);
        Function2<Composer, Integer, Unit> text = new TextLambda(label, kind);
        // Each click lambda captures its own value, so every item selects its own option; the raw
        // onSelect accepts it unchecked.
        Function0<Unit> onClick = () -> {
            onSelect.invoke(value);
            expanded.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        // ITEM_DEFAULTS sets bits 2 to 8, marking every argument after onClick as defaulted, so
        // the nulls and false here give way to material3's defaults.
        AndroidMenu_androidKt.DropdownMenuItem(text, onClick, null, null, null, false, null, null, null, composer, 0,
                ITEM_DEFAULTS);
    }
}
