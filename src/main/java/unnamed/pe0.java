/*
 * Composes several settings sections from shared helpers. The three file sync groups call
 * FileSyncSection.show with the same title, and a subtitle and enabled label chosen per group. The
 * notes section shows only the later text, and the alarms section shows the query it was given
 * before that text.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.beldazo.wristotle.R;

import kotlin.Unit;

/**
 * The file sync groups of the conversations, notes and tasks sections (FileSyncSection), the notes' storage and the alarms
 * list. The notes screen is another screen's work: here it shows where it is set.
 */
public final class pe0 {
    private pe0() {
    }

    /**
     * Helper for sections with no controls here: a title from the given id, the later text beneath
     * it, and an empty content lambda.
     */
    private static void later(int title, Composer composer) {
        SettingsParts.section(SettingsParts.string(title, composer), SettingsParts.string(R.string.settings_later, composer), c -> Unit.INSTANCE,
                composer);
    }

    public static void a(jj1 settings, ej1 coordinator, Modifier modifier, Composer composer, int changed) {
        // Only the subtitle and enabled ids differ among the three sync groups; settings and
        // coordinator pass through unchanged.
        FileSyncSection.show(R.string.file_sync_title, R.string.file_sync_subtitle_conversations, R.string.file_sync_enabled_conversations, settings, coordinator,
                composer);
    }

    public static void q(jj1 settings, ej1 coordinator, Modifier modifier, Composer composer, int changed) {
        FileSyncSection.show(R.string.file_sync_title, R.string.file_sync_subtitle_notes, R.string.file_sync_enabled_notes, settings, coordinator,
                composer);
    }

    public static void s(jj1 settings, ej1 coordinator, Modifier modifier, Composer composer, int changed) {
        FileSyncSection.show(R.string.file_sync_title, R.string.file_sync_subtitle_tasks, R.string.file_sync_enabled_tasks, settings, coordinator,
                composer);
    }

    public static void p(li3 notes, Modifier modifier, Composer composer, int changed) {
        later(R.string.notes_header, composer);
    }

    /** The alarms, and what the main screen asked to find among them. */
    public static void n(String query, Composer composer, int changed) {
        SettingsParts.section(SettingsParts.string(R.string.settings_section_alarms, composer), null, c -> {
            c.startReplaceGroup(1);
            // Null and empty queries both skip the line, and the replace group keeps slot
            // positions stable whether or not it appears. For example, a query of "7am" becomes
            // the sole format argument of settings_alarms_query.
            if (query != null && !query.isEmpty()) {
                SettingsParts.text(StringResources.stringResourceFormatted(R.string.settings_alarms_query, new Object[]{query}, c), c);
            }
            c.endReplaceGroup();
            SettingsParts.text(SettingsParts.string(R.string.settings_later, c), c);
            return Unit.INSTANCE;
        }, composer);
    }
}
