/*
 * Card content that shows the log toggle, a formatted count and a clear button, in that order,
 * from values captured when the card was built.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.beldazo.wristotle.R;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The morning brief card: whether notifications are logged for it, how many were today, and clearing the log. */
public final class kt4 implements Function3<Object, Composer, Integer, Unit> {
    private final int count;
    private final Function0 onClear;
    private final Function1 onChange;
    private final boolean enabled;

    public kt4(int count, Function0 onClear, Function1 onChange, boolean enabled) {
        this.count = count;
        this.onClear = onClear;
        this.onChange = onChange;
        this.enabled = enabled;
    }

    @Override
    public Unit invoke(Object column, Composer c, Integer changed) {
        SettingsParts.toggle(SettingsParts.string(R.string.settings_brief_log_enabled, c), enabled, onChange, c);
        // The count is the single format argument, so the resource must hold one placeholder for
        // it.
        SettingsParts.text(StringResources.stringResourceFormatted(R.string.settings_brief_log_count, new Object[]{count}, c), c);
        // count is final for this instance, so the shown number changes only when the card is
        // built again with a new count.
        SettingsParts.button(SettingsParts.string(R.string.settings_brief_log_clear, c), onClear, c);
        return Unit.INSTANCE;
    }
}
