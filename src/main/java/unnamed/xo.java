/*
 * Draws a section row's title from a string resource id, resolved through SettingsParts.string on
 * each composition.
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

/** A section row's title; a marked section (one that wants attention) gets a dot after it. */
public final class xo implements Function2<Composer, Integer, Unit> {
    private final int title;
    private final boolean marked;

    public xo(int title, boolean marked, SettingsSection section) {
        this.title = title;
        this.marked = marked;
    }

    @Override
    public Unit invoke(Composer c, Integer changed) {
        String text = SettingsParts.string(title, c);
        // A marked title gains a space and a bullet, so "Weather" would show as "Weather •"; an
        // unmarked title is drawn exactly as resolved.
        SettingsParts.text(marked ? text + " \u2022" : text, c);
        return Unit.INSTANCE;
    }
}
