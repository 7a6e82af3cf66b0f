package unnamed;

import androidx.compose.runtime.Composer;

import com.beldazo.wristotle.R;

import kotlin.Unit;

/** The Backup section: the backup and restore screen is another's work; here it shows where it is. */
public final class t00 {
    private t00() {
    }

    public static void a(er backup, Composer composer, int changed) {
        SettingsParts.section(SettingsParts.string(R.string.settings_section_backup, composer),
                SettingsParts.string(R.string.settings_later, composer), c -> Unit.INSTANCE, composer);
    }
}
