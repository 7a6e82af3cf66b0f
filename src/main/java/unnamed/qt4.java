/*
 * Card content for the flat section list: the basic rows, then the advanced toggle, then the
 * advanced rows when the captured flag is on. Both row sets share the same marks map and onSelect
 * handler, so marks and selection behave the same in each.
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

/** The flat list's card: the sections, the advanced-sections switch, and the advanced sections while it is on. */
public final class qt4 implements Function3<Object, Composer, Integer, Unit> {
    private final List basic;
    private final Function1 onAdvanced;
    private final boolean advanced;
    private final List advancedSections;
    private final Map marks;
    private final Function1 onSelect;

    public qt4(List basic, Function1 onAdvanced, boolean advanced, List advancedSections, Map marks, Function1 onSelect) {
        this.basic = basic;
        this.onAdvanced = onAdvanced;
        this.advanced = advanced;
        this.advancedSections = advancedSections;
        this.marks = marks;
        this.onSelect = onSelect;
    }

    @Override
    public Unit invoke(Object column, Composer c, Integer changed) {
        ys4.rows(basic, marks, onSelect, c);
        // The toggle only reports the new value through onAdvanced. This instance keeps its
        // captured flag, so the advanced rows change only when the card is built again.
        SettingsParts.toggle(SettingsParts.string(R.string.settings_show_advanced, c), advanced, onAdvanced, c);
        // The replace group keeps slot positions stable as the advanced rows come and go.
        c.startReplaceGroup(1);
        if (advanced) {
            ys4.rows(advancedSections, marks, onSelect, c);
        }
        c.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
