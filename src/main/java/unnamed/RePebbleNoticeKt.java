package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import com.beldazo.wristotle.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The note that RePebble can transcribe speech, with a button that dismisses it. */
public final class RePebbleNoticeKt {
    private RePebbleNoticeKt() {
    }

    public static void rePebbleNotice(boolean onRePebble, Function0 onDismiss, Composer composer, int changed) {
        Modifier modifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 12.0F);
        ColumnKt.Column(modifier, new SpacedArrangement(4.0F, new AlignmentFunction(0)), Alignments.start, (scope, c, flags) -> {
            Text.Text(StringResources_androidKt.stringResource(R.string.whisper_models_repebble_notice_title, c, 0), null, 0L,
                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    MaterialTheme.INSTANCE.getTypography(c, 6).getTitleSmall(), c, 0, 0, 131070);
            Text.Text(StringResources_androidKt.stringResource(R.string.whisper_models_repebble_notice_body, c, 0), null, 0L,
                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    MaterialTheme.INSTANCE.getTypography(c, 6).getBodySmall(), c, 0, 0, 131070);
            c.startReplaceGroup(1349061052);
            if (!onRePebble) {
                Text.Text(StringResources_androidKt.stringResource(R.string.whisper_models_repebble_notice_switch_hint, c, 0),
                        null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        MaterialTheme.INSTANCE.getTypography(c, 6).getBodySmall(), c, 0, 0, 131070);
            }
            c.endReplaceGroup();
            ButtonKt.TextButton(onDismiss, null, false, null, null, null, null, null, null, FieldLabels.dismissContent, c,
                    805306368, 510);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }
}
