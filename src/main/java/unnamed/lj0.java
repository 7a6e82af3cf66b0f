/*
 * Shows the messaging section as its title with the shared settings_later text beneath it and a
 * content lambda that composes nothing, so the section has no controls here.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.beldazo.wristotle.R;

import kotlin.Unit;

/** The Messages section: messaging is another screen's work; here it shows where it is. */
public final class lj0 {
    private lj0() {
    }

    public static void f(n41 messaging, Composer composer, int changed) {
        SettingsParts.section(SettingsParts.string(R.string.settings_section_messaging, composer),
                SettingsParts.string(R.string.settings_later, composer), c -> Unit.INSTANCE, composer);
    }
}
