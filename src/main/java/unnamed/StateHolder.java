/*
 * A request list and a snapshot-state flag, created fresh for each instance.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.List;

/** Queued requests and whether any is pending. */
public final class StateHolder {
    public final List<Request> queue = new ArrayList<>();
    /**
     * Structural equality means writing an equal Boolean is not a change, so readers are not
     * invalidated.
     */
    public final MutableState pending = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
}
