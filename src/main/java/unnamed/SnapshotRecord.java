/*
 * Routes the three StateRecord hooks into two abstract methods, so a subclass only has to copy
 * values and make new records.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

/**
 * A Compose snapshot state record (androidx.compose.runtime.snapshots.StateRecord) whose subclasses
 * copy values with copyFrom and make new records with copyAt.
 */
public abstract class SnapshotRecord extends StateRecord {

    protected SnapshotRecord(long snapshotId) {
        super(snapshotId);
    }

    public abstract void copyFrom(SnapshotRecord record);

    public abstract SnapshotRecord copyAt(long snapshotId);

    @Override
    public final void assign(StateRecord value) {
        // The record passed in must be a SnapshotRecord; otherwise the cast throws
        // ClassCastException.
        copyFrom((SnapshotRecord) value);
    }

    @Override
    public final StateRecord create() {
        // The new record takes this record's own snapshot id.
        return copyAt(getSnapshotId$runtime());
    }

    @Override
    public final StateRecord create(long snapshotId) {
        return copyAt(snapshotId);
    }
}
