/*
 * Shows the text of the dialog that shrinks old history. Invoking it formats one string resource
 * with the stored day and message counts and shows the result as a settings text line.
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

/** The old-conversations dialog's text: the days and how many messages are stored. */
public final class ct4 implements Function2<Composer, Integer, Unit> {
    private final int count;
    private final int days;

    public ct4(int count, int days) {
        this.count = count;
        this.days = days;
    }

    @Override
    public Unit invoke(Composer c, Integer changed) {
        // The format arguments go days first, then count, so the resource's first placeholder
        // takes the days. For days 30 and count 120, the string receives 30 and then 120.
        SettingsParts.text(StringResources.stringResourceFormatted(R.string.settings_history_shrink_message, new Object[]{days, count}, c), c);
        return Unit.INSTANCE;
    }
}
