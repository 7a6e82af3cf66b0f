/*
 * Content of the advanced-sections card: one toggle labelled settings_show_advanced that shows
 * advanced and passes changes to onAdvanced. The values are fixed at construction, so a different
 * state needs a new instance. kind is accepted but not stored, and the column argument is not
 * read.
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

/** The grouped list's last card (kind 5): the advanced-sections switch. */
public final class cf implements Function3<Object, Composer, Integer, Unit> {
    private final Function1 onAdvanced;
    private final boolean advanced;

    public cf(Function1 onAdvanced, boolean advanced, int kind) {
        this.onAdvanced = onAdvanced;
        this.advanced = advanced;
    }

    @Override
    public Unit invoke(Object column, Composer c, Integer changed) {
        SettingsParts.toggle(SettingsParts.string(R.string.settings_show_advanced, c), advanced, onAdvanced, c);
        return Unit.INSTANCE;
    }
}
