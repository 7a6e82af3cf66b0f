package unnamed;

import androidx.compose.runtime.Composer;

import com.beldazo.wristotle.R;

import kotlin.Unit;

/** The Diagnostics section: the storage the app's databases take. */
public final class b35 {
    private b35() {
    }

    public static void j(n35 stats, Composer composer, int changed) {
        StatsState state = (StatsState) SettingsParts.collect(stats.stats.stateFlow, composer);
        SettingsParts.section(SettingsParts.string(R.string.settings_section_diagnostics, composer), null, c -> {
            SettingsParts.text(StringResources.stringResourceFormatted(R.string.settings_storage_used, new Object[]{state.bytes / 1024}, c), c);
            return Unit.INSTANCE;
        }, composer);
    }
}
