/*
 * Adapts Compose's StateRecord so subclasses implement only withTimestamp and copyFrom. create and
 * assign are final and route to those two methods.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.StateRecord;

/**
 * A record of a Compose snapshot state object, valid from the snapshot it was made in
 * (StateRecord).
 */
public abstract class TimedEntry extends StateRecord {
    public TimedEntry(long snapshotId) {
        super(snapshotId);
    }

    /** A copy of this record for the given snapshot. */
    public abstract TimedEntry withTimestamp(long snapshotId);

    /** Takes over the value of another record of the same state object. */
    public abstract void copyFrom(TimedEntry other);

    @Override
    public final StateRecord create(long snapshotId) {
        return withTimestamp(snapshotId);
    }

    @Override
    public final StateRecord create() {
        // Without an explicit id, the new record is stamped with the current snapshot's id.
        return withTimestamp(Snapshot.Companion.getCurrent().getSnapshotId());
    }

    @Override
    public final void assign(StateRecord value) {
        // The cast means a record can only be assigned from another TimedEntry; any other record
        // type throws ClassCastException.
        copyFrom((TimedEntry) value);
    }
}
