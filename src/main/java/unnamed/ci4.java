/*
 * Builds the Support section as four lines of plain text, each a string resource read in the fixed
 * order below. No line has a click action, and changed is not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.beldazo.wristotle.R;

import kotlin.Unit;

/** The Support section: the ways to support the app and the watch app. */
public final class ci4 {
    private ci4() {
    }

    public static void f(int changed, Composer composer) {
        SettingsParts.section(SettingsParts.string(R.string.settings_section_support, composer), null, c -> {
            for (int label : new int[]{R.string.settings_support_star_watch, R.string.settings_support_star_companion,
                    R.string.settings_support_liberapay_button, R.string.settings_support_bmc_button}) {
                SettingsParts.text(SettingsParts.string(label, c), c);
            }
            return Unit.INSTANCE;
        }, composer);
    }
}
