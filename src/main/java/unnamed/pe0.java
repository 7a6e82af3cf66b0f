package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.beldazo.wristotle.R;

import kotlin.Unit;

/**
 * The file sync groups of the conversations, notes and tasks sections, the notes' storage and the alarms list. File sync
 * and the notes screen are other screens' work: here they show where they are set.
 */
public final class pe0 {
    private pe0() {
    }

    private static void later(int title, Composer composer) {
        SettingsParts.section(SettingsParts.string(title, composer), SettingsParts.string(R.string.settings_later, composer), c -> Unit.INSTANCE,
                composer);
    }

    public static void a(jj1 settings, ej1 coordinator, Modifier modifier, Composer composer, int changed) {
        later(R.string.settings_grp_sync_export, composer);
    }

    public static void q(jj1 settings, ej1 coordinator, Modifier modifier, Composer composer, int changed) {
        later(R.string.settings_grp_sync_export, composer);
    }

    public static void s(jj1 settings, ej1 coordinator, Modifier modifier, Composer composer, int changed) {
        later(R.string.settings_grp_sync_export, composer);
    }

    public static void p(li3 notes, Modifier modifier, Composer composer, int changed) {
        later(R.string.notes_header, composer);
    }

    /** The alarms, and what the main screen asked to find among them. */
    public static void n(String query, Composer composer, int changed) {
        SettingsParts.section(SettingsParts.string(R.string.settings_section_alarms, composer), null, c -> {
            c.startReplaceGroup(1);
            if (query != null && !query.isEmpty()) {
                SettingsParts.text(StringResources.stringResourceFormatted(R.string.settings_alarms_query, new Object[]{query}, c), c);
            }
            c.endReplaceGroup();
            SettingsParts.text(SettingsParts.string(R.string.settings_later, c), c);
            return Unit.INSTANCE;
        }, composer);
    }
}
