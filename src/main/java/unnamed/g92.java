package unnamed;

import androidx.compose.runtime.Composer;

import com.beldazo.wristotle.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The settings screen's fixed bits of content, and its Calendar section. */
public final class g92 {
    private g92() {
    }

    private static Function2<Composer, Integer, Unit> text(String text) {
        return SettingsParts.label(text);
    }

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

    public static final Function2<Composer, Integer, Unit> k = text("\uD83D\uDD0D");

    /** The title of the dialog that deletes old conversations. */
    public static final Function2<Composer, Integer, Unit> A = text(R.string.conversation_clear_confirm_title);

    /** The calendar new events go to: automatic, or the chosen calendar. */
    public static void d(tc0 calendar, Composer composer, int changed) {
        long id = (Long) SettingsParts.collect(calendar.calendar.longFlow, composer);
        SettingsParts.section(SettingsParts.string(R.string.calendar_target_header, composer),
                SettingsParts.string(R.string.calendar_target_desc, composer), c -> {
                    SettingsParts.text(id > 0 ? Long.toString(id) : SettingsParts.string(R.string.calendar_target_auto, c), c);
                    return Unit.INSTANCE;
                }, composer);
    }
}
