/*
 * Holds a Compose mutableStateOf with structural equality, so setting a value equal by equals to
 * the current one records no change. getValue reads through the snapshot system.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/** A Compose snapshot state that can be set. */
public final class MutableStateValue implements StateSource {
    public final androidx.compose.runtime.MutableState state;

    public MutableStateValue(Object initial) {
        this.state = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    public void setValue(Object value) {
        state.setValue(value);
    }
}
