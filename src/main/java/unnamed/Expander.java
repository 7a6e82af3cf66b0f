/*
 * Adapts an Action into a Function0 that returns Boolean: invoke runs the action and then always
 * answers true.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** An accessibility action body: runs the action and reports it handled. */
public final class Expander implements Function0<Boolean> {
    public final int kind;
    public final Action action;

    public Expander(int kind, Action action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Boolean invoke() {
        // If the action throws, the exception propagates and no true is returned.
        action.invoke();
        return Boolean.TRUE;
    }
}
