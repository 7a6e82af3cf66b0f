/*
 * Supplies the content of a card that lists settings sections. Compose invokes it with the card's
 * column scope, and it delegates to rows, which draws one SettingsScreen.SectionRow per section
 * with its mark and the selection callback.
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

/** A card of section rows: a group of the grouped list (kind 1) or the search results (kind 0). */
public final class ys4 implements Function3<Object, Composer, Integer, Unit> {
    private final List sections;
    private final Map marks;
    private final Function1 onSelect;

    public ys4(List sections, Map marks, Function1 onSelect, int kind) {
        this.sections = sections;
        this.marks = marks;
        this.onSelect = onSelect;
    }

    @Override
    public Unit invoke(Object column, Composer c, Integer changed) {
        rows(sections, marks, onSelect, c);
        return Unit.INSTANCE;
    }

    /** One row a section, each keyed by its section; marked when marks holds true for it. */
    static void rows(List sections, Map marks, Function1 onSelect, Composer c) {
        for (Object item : sections) {
            SettingsSection section = (SettingsSection) item;
            // Keying the movable group by ordinal and by the section itself lets Compose keep each
            // row's state with its section when the list is reordered or filtered; each start is
            // closed by the endMovableGroup below.
            c.startMovableGroup(section.ordinal(), section);
            // A null map, or a missing or false entry, leaves the row unmarked; only Boolean.TRUE
            // marks it.
            SettingsScreen.SectionRow(section, marks != null && Boolean.TRUE.equals(marks.get(section)), onSelect, 0, c, 0, 8);
            c.endMovableGroup();
        }
    }
}
