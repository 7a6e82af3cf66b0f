package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import com.beldazo.wristotle.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The settings screen's dialog (material3 AlertDialog), the backup dialogs' titles and its app aliases group. */
public final class kp5 {
    /** Titles of the backup screen's dialogs: export options, restore preview, backup password, restore result. */
    public static final Function2<Composer, Integer, Unit> m = title(R.string.settings_backup_export);
    public static final Function2<Composer, Integer, Unit> p = title(R.string.settings_backup_restore);
    public static final Function2<Composer, Integer, Unit> s = title(R.string.settings_backup_password_title);
    public static final Function2<Composer, Integer, Unit> u = title(R.string.settings_backup_restore_done_title);

    private kp5() {
    }

    private static Function2<Composer, Integer, Unit> title(int id) {
        return (composer, changed) -> {
            SettingsParts.text(StringResources.get(id, composer), composer);
            return Unit.INSTANCE;
        };
    }

    public static void b(Function0 onDismiss, Function2 confirmButton, Modifier modifier, Function2 dismissButton, Function2 title,
            Function2 text, Shape shape, long containerColor, long iconColor, long titleColor, long textColor,
            DialogProperties properties, Composer composer, int changed, int defaults) {
        Dialogs.alertDialog(onDismiss, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconColor, titleColor,
                textColor, properties, composer, changed, defaults);
    }

    /** The app aliases: how many installed apps can be named; the aliases themselves are set on the apps' own screen. */
    public static void c(wj aliases, Modifier modifier, Composer composer, int changed) {
        int count = (Integer) SettingsParts.collect(aliases.count, composer);
        SettingsParts.section(SettingsParts.string(R.string.app_aliases_header, composer),
                SettingsParts.string(R.string.app_aliases_desc, composer), c -> {
                    SettingsParts.text(SettingsParts.string(count == 0 ? R.string.app_aliases_empty : R.string.settings_later, c), c);
                    return Unit.INSTANCE;
                }, composer);
    }
}
