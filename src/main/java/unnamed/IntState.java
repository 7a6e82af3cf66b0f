/*
 * Wraps a Compose MutableIntState made from the starting value; getInt and setInt read and write
 * it, so composables reading getInt recompose after setInt changes the value.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/** An int that Compose observes (a snapshot MutableIntState). */
public final class IntState {
    public final MutableIntState state;

    public IntState(int value) {
        this.state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public int getInt() {
        return state.getIntValue();
    }

    public void setInt(int value) {
        state.setIntValue(value);
    }
}
