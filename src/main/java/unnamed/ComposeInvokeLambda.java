/*
 * Captures the arguments of one composable call so the call can run later with a Composer. invoke
 * casts its first argument to the Composer and does not read the second. It then passes the five
 * stored values and the adjusted change flags to CompositionLocalConsumer.compose and returns
 * Unit.INSTANCE.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposeInvokeLambda implements SuspendFunction2 {
    public final boolean $in$checked;
    public final boolean $in$enabled;
    public final int $t$updateChangedFlags;

    public final Shape $in$shape;

    public final Action $in$onCheckedChange;

    public final Modifier $in$modifier;

    public ComposeInvokeLambda(boolean enabled, Action action, Modifier modifier, boolean checked, Shape shape, int changedFlags) {
        $in$enabled = enabled;
        $in$onCheckedChange = action;
        $in$modifier = modifier;
        $in$checked = checked;
        $in$shape = shape;
        $t$updateChangedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Bit 0 is always set on the stored flags before they go through
        // DocumentUtils.updateChangedFlags; for example, a stored 6 becomes 7.
        int changed = DocumentUtils.updateChangedFlags(this.$t$updateChangedFlags | 0x1);
        CompositionLocalConsumer.compose(this.$in$enabled, this.$in$onCheckedChange, this.$in$modifier, this.$in$checked, this.$in$shape, composer, changed);
        return Unit.INSTANCE;
    }
}
