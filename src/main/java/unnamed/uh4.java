package unnamed;

import androidx.compose.runtime.Composer;

import com.beldazo.wristotle.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The Set up section: the set-up tiles still outstanding; a tap opens the tile (onOpen) as the main screen does. */
public final class uh4 {
    private uh4() {
    }

    public static void a(fu4 setup, SettingsListPrefs layout, Function1 onNavigate, Function1 onOpen, Composer composer, int changed) {
        List<SetupAction> tiles = (List<SetupAction>) SettingsParts.collect(setup.setup.getState(), composer);
        SettingsParts.section(SettingsParts.string(R.string.settings_section_setup, composer), null, c -> {
            if (tiles.isEmpty()) {
                SettingsParts.text(SettingsParts.string(R.string.settings_setup_done, c), c);
            }
            for (SetupAction tile : tiles) {
                SettingsParts.button(SettingsParts.string(tile.getTitleRes(), c), () -> onOpen.invoke(tile), c);
            }
            return Unit.INSTANCE;
        }, composer);
    }
}
