/*
 * A composable lambda that either emits a Text of index plus one or lets Compose skip the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A chip label numbering from 1 (kind 1: the note recordings). */
public final class IndexLabel implements Function2<Composer, Integer, Unit> {
    public final int index;
    public final int kind;

    public IndexLabel(int index, int kind) {
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Low two bits equal to 2 mean no argument changed, so changed 2 may skip; changed 0 makes
        // the first check true and the Text is emitted.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Index 0 shows "1" and index 4 shows "5".
            Text.Text(String.valueOf(index + 1), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
