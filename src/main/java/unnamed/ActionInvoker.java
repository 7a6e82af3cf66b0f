/*
 * Adapts a two-argument call that receives a Composer and an Integer into one of two screen render
 * calls, chosen by the kind given at construction. Kind 0 renders through Checks.show, and any
 * other value renders through Panels.show. Both branches pass the captured state, owner and
 * changed flags, and every call returns UnitValue.INSTANCE.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    public final int changed;
    public final int kind;
    public final Content owner;
    public final ScreenState state;

    public ActionInvoker(ScreenState state, Content owner, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.owner = owner;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();

                ScreenState currentState = this.state;
                Content currentOwner = this.owner;
                // Both branches set bit 0 of the captured changed value before passing it through
                // ChangedFlags.update, so the callee gets the adjusted flags rather than the raw
                // captured value.
                int flags = ChangedFlags.update(this.changed | 1);
                Checks.show(currentState, currentOwner, composer, flags);
                break;
            default:
                Composer composer2 = (Composer) p0;
                ((Integer) p1).getClass();
                ScreenState state2 = this.state;
                Content owner2 = this.owner;
                int flags2 = ChangedFlags.update(this.changed | 1);
                Panels.show(state2, owner2, composer2, flags2);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
