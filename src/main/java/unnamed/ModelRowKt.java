/*
 * A composable row for one model. It derives a status line and a single button from the row's
 * state, then draws the name and status in a weighted column with the button at the end. The four
 * button labels are built once and reused.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** One language model of the list: its name and state, and the one action that state allows. */
public final class ModelRowKt {
    private static final Function3 DOWNLOAD = FieldLabels.buttonLabel(-1207417714, "Download");
    private static final Function3 CANCEL = FieldLabels.buttonLabel(-1207417713, "Cancel");
    private static final Function3 DELETE = FieldLabels.buttonLabel(-1207417712, "Delete");
    private static final Function3 RETRY = FieldLabels.buttonLabel(-1207417711, "Retry");

    private ModelRowKt() {
    }

    public static void modelRow(CompanionDiffEngine model, Function0 onDownload, Function0 onCancel, Function0 onDelete,
            Function0 onRetry, Composer composer, int changed) {
        // Items that are NluModelInfo show their label, and any other item falls back to the row
        // id.
        String name = model.item instanceof NluModelInfo ? ((NluModelInfo) model.item).getLabel() : model.id;
        String status;
        Function0 action;
        Function3 label;
        // States are tried in this order, so a downloaded model shows Delete even when a progress
        // value or error message is still set.
        if (model.downloaded) {
            status = "Downloaded";
            action = onDelete;
            label = DELETE;
        } else if (model.progress != null) {
            status = "Downloading " + StatsContent.formatPercent(model.progress);
            action = onCancel;
            label = CANCEL;
        } else if (model.label != null) {
            status = model.label;
            action = onRetry;
            label = RETRY;
        } else {
            status = "Not downloaded";
            action = onDownload;
            label = DOWNLOAD;
        }
        RowKt.Row(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Arrangements.spaceBetween, Alignments.centerVertically,
                (scope, c, flags) -> {
                    // The column takes the remaining width (weight 1, filled), which pushes the
                    // button to the row's end.
                    ColumnKt.Column(scope.weight(Modifier.Companion, 1.0F, true), UiKit.TOP, Alignments.start, (column, c2, flags2) -> {
                        Text.Text(name, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                MaterialTheme.INSTANCE.getTypography(c2, 6).getBodyLarge(), c2, 0, 0, 131070);
                        Text.Text(status, null, ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(c2, 6)), 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                MaterialTheme.INSTANCE.getTypography(c2, 6).getBodySmall(), c2, 0, 0, 131066);
                        return Unit.INSTANCE;
                    }, c, 0, 0);
                    // The chosen action and label become the text button's click handler and
                    // content.
                    ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, label, c, 0, 510);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
    }
}
