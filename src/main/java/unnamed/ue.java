/*
 * Captures one of two composable calls in three untyped slots so that Compose can repeat it on
 * restart; kind decides how the slots are cast.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes SettingsScreen.LearnedPhrasesDialog (kind 13) or SettingsScreen.SearchResults (kind 12) with their arguments. */
public final class ue implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final int kind;
    private final Object first;
    private final Object second;
    private final Object third;

    public ue(int changed, int kind, Object first, Object second, Object third) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Kind 13 reads the slots as a List, a Function1 and a Function0. Every other kind reads
        // them as a String, a Function1 and a Map, so slots that do not match the kind throw
        // ClassCastException.
        if (kind == 13) {
            SettingsScreen.LearnedPhrasesDialog((List) first, (Function1) second, (Function0) third, composer, flags);
        } else {
            SettingsScreen.SearchResults((String) first, (Function1) second, (Map) third, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
