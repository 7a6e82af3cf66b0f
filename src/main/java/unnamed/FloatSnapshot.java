/*
 * Snapshot record for one float: copyFrom takes another record's value, and copyAt clones the
 * current value tagged with the given long.
 */
package unnamed;

public final class FloatSnapshot extends SnapshotRecord {
    public float value;

    public FloatSnapshot(float f, long j) {
        super(j);
        this.value = f;
    }

    @Override
    public final void copyFrom(SnapshotRecord record) {
        this.value = ((FloatSnapshot) record).value;
    }

    @Override
    public final SnapshotRecord copyAt(long j) {
        return new FloatSnapshot(this.value, j);
    }
}
