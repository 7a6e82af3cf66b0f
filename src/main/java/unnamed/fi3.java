/*
 * Shows a section row's leading mark as a text line, followed by two spaces.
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

/** A section row's icon (kind 9). */
public final class fi3 implements Function2<Composer, Integer, Unit> {
    private final SettingsSection section;

    public fi3(int kind, SettingsSection section) {
        this.section = section;
    }

    @Override
    public Unit invoke(Composer c, Integer changed) {
        // The two trailing spaces separate the mark from whatever the row draws after it.
        SettingsParts.text(section.k + "  ", c);
        return Unit.INSTANCE;
    }
}
