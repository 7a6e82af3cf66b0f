// shared: R8-outlined Compose snapshot helpers (Snapshot.Companion)
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

public final class SnapshotScope {
    private SnapshotScope() {
    }

    /** The snapshot of the current thread, or the global one. */
    public static Snapshot current() {
        return Snapshot.Companion.getCurrent();
    }
}
