// shared: R8-outlined Compose snapshot helpers (Snapshot.Companion)
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

/**
 * Stateless static forwarders to Compose's Snapshot.Companion, used as a pair around code whose
 * snapshot reads must not be recorded.
 */
public final class SnapshotScope {
    private SnapshotScope() {
    }

    /** The snapshot of the current thread, or the global one. */
    public static Snapshot current() {
        return Snapshot.Companion.getCurrent();
    }

    /** Makes a snapshot current whose reads go unobserved (the start of Snapshot.withoutReadObservation). */
    public static Snapshot enter(Snapshot previous) {
        // Call enter first and keep both its argument and its result, because exit needs them,
        // along with the read observer, to put the previous snapshot back.
        return Snapshot.Companion.makeCurrentNonObservable(previous);
    }

    /** Restores the previous snapshot after enter (the end of Snapshot.withoutReadObservation). */
    public static void exit(Snapshot previous, Snapshot nonObservable, Function1 readObserver) {
        Snapshot.Companion.restoreNonObservable(previous, nonObservable, readObserver);
    }
}
