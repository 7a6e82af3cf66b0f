/*
 * A composable slot that reads expanded on each run and draws material3's exposed-dropdown
 * trailing icon for it.
 */
package unnamed;

import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A dropdown field's trailing arrow, up while expanded holds true (kinds 7, 8, 17: one per picker). */
public final class DropdownIconLambda implements Function2<Composer, Integer, Unit> {
    public final State expanded;
    public final int kind;

    public DropdownIconLambda(State expanded, int kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Executes unless the low two bits of changed equal 2, meaning unchanged arguments; in
        // that case the group is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // expanded must hold a non-null Boolean, since the value is cast and unboxed.
            ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon((Boolean) expanded.getValue(), null, composer, 0, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
