/*
 * Draws the alarm destination choice. It collects the stored destination as state, offers a watch
 * option and a phone option, and writes the picked value back through setDestination.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.beldazo.wristotle.R;

import java.util.List;

import kotlin.Unit;

/** The Reminders section's alarm group: where new alarms ring (the setting the alarm intent reads). */
public final class h92 {
    private h92() {
    }

    public static void c(e7 alarms, c7 repository, f7 clock, Composer composer, int changed) {
        // Collected as state, so the marked option follows the store after a pick.
        Object destination = SettingsParts.collect(alarms.alarms.getDestination(), composer);
        SettingsParts.card((column, c, flags) -> {
            SettingsParts.choices(SettingsParts.string(R.string.settings_alarm_destination, c),
                    List.of(new ValuePair(AlarmPreferences.WATCH, SettingsParts.string(R.string.settings_alarm_watch, c)),
                            new ValuePair(AlarmPreferences.PHONE, SettingsParts.string(R.string.settings_alarm_phone, c))),
                    destination, value -> {
                        // The cast requires the option values, AlarmPreferences.WATCH and
                        // AlarmPreferences.PHONE, to be strings.
                        alarms.alarms.setDestination((String) value);
                        return Unit.INSTANCE;
                    }, c);
            return Unit.INSTANCE;
        }, composer);
    }
}
