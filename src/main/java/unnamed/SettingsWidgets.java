/*
 * Draws shared settings pieces: a section header passed through to ScreenHeader, and an alias
 * editor that lists each installed app with its own draft field and Save button. Each draft lives
 * in composition state keyed by the app's label, so it follows its app when the list reorders.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Pieces of the settings screens. */
public final class SettingsWidgets {
    private SettingsWidgets() {
    }

    /** A settings section's title over its description (ScreenHeader.sectionHeader). */
    public static void sectionHeader(String title, String description, Composer composer, int changed) {
        ScreenHeader.sectionHeader(title, description, composer, changed);
    }

    /**
     * The installed apps (their labels), each with a field for a new spoken alias and a Save
     * button handing (alias, app label) to onSave.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void appList(List apps, Function2 onSave, Modifier modifier, Composer composer, int changed,
            int defaults) {
        // A null modifier falls back to the plain Modifier, and each field fills the full width.
        Modifier fill = Sizes.fillWidth(modifier == null ? Modifier.Companion : modifier, 1.0F);
        for (Object app : apps) {
            String label = String.valueOf(app);
            composer.startMovableGroup(-1523861002, label);
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = States.mutableStateOf("");
                composer.updateRememberedValue(remembered);
            }
            MutableState draft = (MutableState) remembered;
            TextFields.outlined((String) draft.getValue(), (Function1) value -> {
                draft.setValue(value);
                return Unit.INSTANCE;
            }, fill, label, composer);
            // The trimmed draft is both what is saved and what enables the button: a draft of Maps
            // with spaces around it hands on Maps, and a blank draft leaves Save disabled.
            String alias = ((String) draft.getValue()).trim();
            // modifier, shape, colors, elevation keep their defaults
            ButtonWidgets.button(() -> {
                onSave.invoke(alias, label);
                // The draft is cleared only after onSave returns.
                draft.setValue("");
                return Unit.INSTANCE;
            }, null, !alias.isEmpty(), null, null, null, (Function3) (scope, c, flags) -> {
                Text.Text("Save", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) c, 0,
                        0, 262142);
                return Unit.INSTANCE;
            }, composer, 0, 0b111010);
            composer.endMovableGroup();
        }
    }
}
