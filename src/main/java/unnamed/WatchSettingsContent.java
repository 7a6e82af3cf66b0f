/*
 * Compose UI for a watch-settings section: a themed status text, a loading indicator and an
 * editor. The editor keeps a remembered MutableState holding a list of setting values in
 * WatchSettingsFields order. It shows a switch for each Boolean and a text field for each other
 * value, and on Save it turns the list back into WatchSettings for the caller's callback. Edits
 * always replace the whole list through set rather than mutate it.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import com.beldazo.wristotle.R;
import com.beldazo.wristotle.settings.WatchSettings;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/** The watch settings section's content: a status line, a spinner while asking, or the editor. */
public final class WatchSettingsContent {
    /**
     * Built once, when the class initializes, so every editor shares one Save label lambda instead
     * of allocating it on each composition.
     */
    private static final Function3 SAVE = (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            -1207417708, false, (Function3<Object, Composer, Integer, Unit>) (scope, composer, changed) -> {
                // The label text is resolved from R.string.watch_settings_save in the current
                // composition's resources, so it follows the app's locale.
                Text.Text(StringResources_androidKt.stringResource(R.string.watch_settings_save, composer, 0), null, 0L, 0L,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                return Unit.INSTANCE;
            });

    private WatchSettingsContent() {
    }

    public static void watchStatusText(String text, Composer composer, int changed) {
        // Reads onSurfaceVariant and bodyMedium from the theme through the composer on each call,
        // so a theme change recomposes the text.
        Text.Text(text, null, ColorSchemes.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null,
                0L, null, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium(), composer, 0,
                0, 131066);
    }

    public static void watchLoading(int changed, Composer composer) {
        ShowDialogKt.ShowDialog(0, composer);
    }

    /** One row a setting (a switch, or a number field), then Save, which hands the edited settings to onSave. */
    public static void watchSettingsEditor(WatchSettings settings, Function1 onSave, Composer composer, int changed) {
        // The edited values start over whenever the watch's settings change.
        boolean settingsChanged = composer.changed(settings);
        Object remembered = composer.rememberedValue();
        // Builds fresh state on first composition, where the slot holds the empty sentinel, or
        // when settings differ from the last composition; the second case drops unsaved edits.
        if (settingsChanged || remembered == Composer.Companion.getEmpty()) {
            // Structural equality means storing a list equal to the current one does not
            // invalidate its readers.
            remembered = SnapshotStateKt.mutableStateOf(WatchSettingsFields.values(settings), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState edited = (MutableState) remembered;
        // Read here, in the editor's own scope, so the whole editor recomposes whenever an edit
        // replaces the list.
        List values = (List) edited.getValue();
        Modifier fill = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
        ColumnKt.Column(fill, new SpacedArrangement(4.0F, new AlignmentFunction(0)), Alignments.start, (scope, c, flags) -> {
            for (int i = 0; i < values.size(); i++) {
                int index = i;
                Object value = values.get(i);
                // Labels come from KEYS by position, which relies on values() and KEYS sharing one
                // order; e.g. index 6 shows "Setting 10065".
                String label = "Setting " + WatchSettingsFields.KEYS.get(i);
                // Separate group keys for switch rows and text-field rows keep Compose from
                // reusing one kind's slots for the other when a value's type differs.
                c.startReplaceGroup(value instanceof Boolean ? -1207417707 : -1207417706);
                if (value instanceof Boolean) {
                    // A Boolean becomes a label-and-switch row, and each toggle writes the new
                    // value through set.
                    RowKt.Row(fill, Arrangements.spaceBetween, Alignments.centerVertically, (row, c2, flags2) -> {
                        Text.Text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c2, 0, 0, 262142);
                        SwitchKt.Switch((Boolean) value, (Function1<Boolean, Unit>) checked -> {
                            set(edited, index, checked);
                            return Unit.INSTANCE;
                        }, null, null, false, null, null, c2, 0, 124);
                        return Unit.INSTANCE;
                    }, c, 0, 0);
                } else {
                    Function1<String, Unit> onText = text -> {
                        // Input is trimmed and parsed: " 12 " stores 12, while "", "4a" or
                        // "99999999999", which overflows Int, are dropped and the state keeps the
                        // old number.
                        Integer number = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) text).toString());
                        if (number != null) {
                            set(edited, index, number);
                        }
                        return Unit.INSTANCE;
                    };
                    TextFields.outlined(String.valueOf(value), onText, fill, label, c);
                }
                c.endReplaceGroup();
            }
            Function0<Unit> save = () -> {
                // Reads the state at click time so the latest edits are saved;
                // WatchSettingsFields.of then casts each entry by its position.
                onSave.invoke(WatchSettingsFields.of((List) edited.getValue()));
                return Unit.INSTANCE;
            };
            ButtonKt.Button(save, null, false, null, null, null, null, null, null, SAVE, c, 0, 510);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }

    /**
     * Copies before changing so the state receives a new list; changing the old list in place and
     * storing it again would compare equal and skip recomposition.
     */
    private static void set(MutableState edited, int index, Object value) {
        List values = new ArrayList((List) edited.getValue());
        values.set(index, value);
        edited.setValue(values);
    }
}
