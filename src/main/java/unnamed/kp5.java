/*
 * Builds the backup dialog titles once as static composable lambdas, forwards alert dialogs to the
 * shared dialog helper, and composes the app alias card. The alias card reads two flows as state
 * and keeps a remembered open flag. The card's content can set that flag, and while it is true a
 * dialog lists the saved aliases until it is dismissed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import com.beldazo.wristotle.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The settings screen's dialog (material3 AlertDialog), the backup dialogs' titles and its app aliases group. */
public final class kp5 {
    /** Titles of the backup screen's dialogs: export options, restore preview, backup password, restore result. */
    public static final Function2<Composer, Integer, Unit> m = title(R.string.settings_backup_export);
    public static final Function2<Composer, Integer, Unit> p = title(R.string.settings_backup_restore);
    public static final Function2<Composer, Integer, Unit> s = title(R.string.settings_backup_password_title);
    public static final Function2<Composer, Integer, Unit> u = title(R.string.settings_backup_restore_done_title);

    private kp5() {
    }

    /**
     * The resource id is captured now, but StringResources.get reads it only when the lambda
     * composes.
     */
    private static Function2<Composer, Integer, Unit> title(int id) {
        return (composer, changed) -> {
            SettingsParts.text(StringResources.get(id, composer), composer);
            return Unit.INSTANCE;
        };
    }

    /**
     * Passes every argument, including the changed and defaults masks, to Dialogs.alertDialog in
     * the same order.
     */
    public static void b(Function0 onDismiss, Function2 confirmButton, Modifier modifier, Function2 dismissButton, Function2 title,
            Function2 text, Shape shape, long containerColor, long iconColor, long titleColor, long textColor,
            DialogProperties properties, Composer composer, int changed, int defaults) {
        Dialogs.alertDialog(onDismiss, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconColor, titleColor,
                textColor, properties, composer, changed, defaults);
    }

    /**
     * The app aliases (ScreenContentLambda's app alias card): the indexed apps, each with a field for a new alias, and
     * the saved aliases' button, which lists them in a dialog.
     */
    public static void c(wj aliases, Modifier modifier, Composer composer, int changed) {
        State known = States.collectAsState(aliases.aliases, composer);
        State apps = States.collectAsState(aliases.installed, composer);
        // Starts false on first composition and survives recomposition; the card content and the
        // dialog's dismiss action share this one state.
        MutableState listOpen = States.remember(Boolean.FALSE, composer);
        SettingsParts.card((Function3) new ScreenContentLambda(aliases.actions, known, apps, listOpen, 1), composer);
        // The replace group keeps the slot layout the same whether or not the dialog is shown, so
        // the start and end calls must stay paired.
        composer.startReplaceGroup(-1629293235);
        if ((Boolean) listOpen.getValue()) {
            // The saved aliases are joined one per line, and an empty list gives empty text.
            // Dismissing clears the flag, which removes the dialog on the next composition.
            ee0.i(StringResources.get(R.string.app_aliases_header, composer), String.join("\n", (List<String>) known.getValue()),
                    () -> {
                        listOpen.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }, null, composer, 0);
        }
        composer.endReplaceGroup();
    }
}
