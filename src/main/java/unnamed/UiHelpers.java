/*
 * Static wrappers around Compose calls for Java code, plus one text helper.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Compose pieces of the settings cards and the lazy layout / text cursor bodies, for Java callers. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** SubcomposeLayout(state, modifier, measurePolicy). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void lazyLayout(SubcomposeLayoutState state, Modifier modifier, Function2 measurePolicy,
            Composer composer, int changed) {
        // The mask keeps bits 1 to 6 of changed and drops bit 0 and every bit above 6; for example
        // 0xff becomes 0x7e. The final 0 passes no default mask, so the given modifier is always
        // used.
        SubcomposeLayoutKt.SubcomposeLayout(state, modifier, measurePolicy, composer, changed & 0x7e, 0);
    }

    /** A calendar's name with its account. */
    public static String displayName(CalendarEntry calendar) {
        // Yields the name alone when account is null, empty or equal to the name. Otherwise the
        // account is added in brackets: name "Work" with account "Home" gives "Work (Home)".
        return calendar.account == null || calendar.account.isEmpty() || calendar.account.equals(calendar.name)
                ? calendar.name : calendar.name + " (" + calendar.account + ")";
    }

    /** modifier.drawWithContent(draw). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier drawCursor(Modifier modifier, Function1 draw) {
        return DrawModifierKt.drawWithContent(modifier, draw);
    }
}
