/*
 * Holds shared composable constants for the settings screen, each built once at class load from
 * literal text or a string resource, plus the Calendar section. The section remembers a loaded
 * flag and a calendar list, and collects the stored selection. It starts a task that fills the
 * list, then hands all of these to the card that draws the picker.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.beldazo.wristotle.R;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The settings screen's fixed bits of content, and its Calendar section. */
public final class g92 {
    private g92() {
    }

    /**
     * Literal text goes straight to SettingsParts.label.
     */
    private static Function2<Composer, Integer, Unit> text(String text) {
        return SettingsParts.label(text);
    }

    /**
     * The resource id is resolved inside the lambda with each call's composer, so the string is
     * looked up at every composition rather than once at class load.
     */
    private static Function2<Composer, Integer, Unit> text(int id) {
        return (c, flags) -> {
            SettingsParts.text(SettingsParts.string(id, c), c);
            return Unit.INSTANCE;
        };
    }

    /** A section row's trailing mark. */
    public static final Function2<Composer, Integer, Unit> r = text("\u203A");

    /** The section page's back button. */
    public static final Function2<Composer, Integer, Unit> s = text("\u2190");

    /** The learned phrases dialog's title. */
    public static final Function2<Composer, Integer, Unit> w = text(R.string.settings_grp_learned_phrases);

    /** The search field's placeholder and its leading icon. */
    public static final Function2<Composer, Integer, Unit> j = text(R.string.settings_search_label);

    /**
     * The search field's leading icon, shown as literal text.
     */
    public static final Function2<Composer, Integer, Unit> k = text("\uD83D\uDD0D");

    /** The title of the dialog that deletes old conversations. */
    public static final Function2<Composer, Integer, Unit> A = text(R.string.conversation_clear_confirm_title);

    /**
     * The calendar new events go to (ScreenContentLambda 2): the phone's writable calendars, read once the section
     * opens (WatchTaskCoroutine task 4), and the stored choice, which the picker changes through CalendarActions.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(tc0 calendar, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Both remembered states are handed to task 4, which writes them, and to the card, which
        // reads them. The flag starts false and the list starts empty.
        MutableState loaded = States.remember(Boolean.FALSE, composer);
        MutableState calendars = States.remember(Collections.emptyList(), composer);
        MutableState selected = (MutableState) States.collectAsState(calendar.calendar.longFlow, composer);
        // Unit.INSTANCE as the only key never changes between compositions, so recomposition
        // supplies no new key to restart the calendar read.
        Effects.launched(Unit.INSTANCE, (Function2) new WatchTaskCoroutine(context, calendars, loaded, 4), composer);
        // The cast requires calendar.calendar to be a CalendarSettingsStore at runtime.
        SettingsParts.card((Function3) new ScreenContentLambda(loaded, calendars, selected,
                new CalendarActions((CalendarSettingsStore) calendar.calendar)), composer);
    }
}
