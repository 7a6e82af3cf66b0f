/*
 * Clear button for the search field: composes an icon button only while the query state holds
 * non-empty text, and tapping it empties that same state.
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

/** The search field's clear button (kind 12), while it holds text. */
public final class m7 implements Function2<Composer, Integer, Unit> {
    private final MutableState query;

    public m7(MutableState query, int kind) {
        this.query = query;
    }

    @Override
    public Unit invoke(Composer c, Integer changed) {
        // The replace group keeps the slot layout stable as the button appears and disappears.
        c.startReplaceGroup(1);
        if (!((String) query.getValue()).isEmpty()) {
            pv0.f(() -> {
                query.setValue("");
                return Unit.INSTANCE;
            }, null, true, null, null, SettingsParts.label("\u2715"), c, 0, 62);
        }
        c.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
