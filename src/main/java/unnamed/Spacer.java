/*
 * Two restartable composables that show a list as a Column of Text lines, one for each item's
 * String.valueOf. Each opens a restart group under its own key and emits the shared lines body.
 * When the group closes, each registers a SwitchedFunction2 that carries the same items, so
 * Compose can re-run just that composable during recomposition.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The app's list composables, which SwitchedFunction2 (kinds 1 to 3) re-runs. */
public final class Spacer {
    private Spacer() {
    }

    /** The items, one text a line. */
    public static void listContent(List items, Composer composer, int changed) {
        // The two composables use distinct group keys, which keeps their groups apart in the
        // composition.
        composer = composer.startRestartGroup(1826093050);
        lines(items, composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A null scope means Compose will never restart this group, so no re-run lambda is
        // registered.
        if (scope != null) {
            scope.updateScope(new SwitchedFunction2(1, items));
        }
    }

    /** A section of the items, one text a line (no file tells it from listContent). */
    public static void listSection(List items, Composer composer, int changed) {
        composer = composer.startRestartGroup(1826093051);
        lines(items, composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchedFunction2(3, items));
        }
    }

    private static void lines(List items, Composer composer) {
        ColumnKt.Column(null, null, null, (Function3) (column, c, flags) -> {
            for (Object item : items) {
                // A null item prints as the text null, through String.valueOf.
                Text.Text(String.valueOf(item), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (Composer) c, 0, 0, 262142);
            }
            return Unit.INSTANCE;
        }, composer, 0, 7);
    }
}
