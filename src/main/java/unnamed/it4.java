/*
 * Draws the reminder defaults card as three choice rows built from parallel arrays indexed 0 to 2:
 * offset, interval and attempts. Each index pairs a label, the current value, the list of allowed
 * values and the setter, so the arrays must keep the same order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.beldazo.wristotle.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The reminder defaults card: the offset, the repeat interval and the attempts, each chosen among its values. */
public final class it4 implements Function3<Object, Composer, Integer, Unit> {
    private final int[] values;
    private final List[] choices;
    private final Function1[] setters;

    public it4(MutableState offsetMenu, int offset, List offsets, Function1 onOffset, MutableState intervalMenu, int interval,
            List intervals, Function1 onInterval, MutableState attemptsMenu, int attempts, List attemptChoices, Function1 onAttempts) {
        // The current values are boxed to Integer when they are handed to choices along with the
        // Object options.
        this.values = new int[]{offset, interval, attempts};
        this.choices = new List[]{offsets, intervals, attemptChoices};
        this.setters = new Function1[]{onOffset, onInterval, onAttempts};
    }

    @Override
    public Unit invoke(Object column, Composer c, Integer changed) {
        int[] labels = {R.string.settings_reminder_offset, R.string.settings_reminder_interval, R.string.settings_reminder_attempts};
        for (int i = 0; i < 3; i++) {
            List<ValuePair> options = new ArrayList<>();
            for (Object value : choices[i]) {
                // Each option is labelled by toString, so an offset of 15 shows as the text 15,
                // with no unit.
                options.add(new ValuePair(value, value.toString()));
            }
            // Index 1, for example, pairs the interval label, the current interval, the interval
            // list and onInterval.
            SettingsParts.choices(SettingsParts.string(labels[i], c), options, values[i], setters[i], c);
        }
        return Unit.INSTANCE;
    }
}
