/*
 * A zero-argument action that writes one Boolean into a Compose MutableState, chosen by the kind
 * given at construction.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/** Kind 12: closes a dropdown menu (sets its expanded state to false); kind 7 opens the set-up card's welcome dialog (sets its state true). */
public final class DismissLambda implements Action0 {
    public final MutableState expanded;
    public final int kind;

    public DismissLambda(MutableState expanded, int kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kind 7 writes true; kind 12 and any other kind write false.
        expanded.setValue(kind == 7);
        return kotlin.Unit.INSTANCE;
    }
}
