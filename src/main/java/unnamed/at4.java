/*
 * Content lambda for the layout button that reads only flat: it shows settings_layout_flat as text
 * when flat is true and settings_layout_grouped otherwise. The row and changed arguments are not
 * read.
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

/** The layout button's label: the other layout. */
public final class at4 implements Function3<Object, Composer, Integer, Unit> {
    private final boolean flat;

    public at4(boolean flat) {
        this.flat = flat;
    }

    @Override
    public Unit invoke(Object row, Composer c, Integer changed) {
        SettingsParts.text(SettingsParts.string(flat ? R.string.settings_layout_flat : R.string.settings_layout_grouped, c), c);
        return Unit.INSTANCE;
    }
}
