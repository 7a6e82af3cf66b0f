/*
 * Each Snapshot wraps one value, fixed when the snapshot is made.
 */
package unnamed;

/** Gives a snapshot of its current value. */
public interface SnapshotOwner {
    Snapshot snapshot();

    final class Snapshot {
        public final Object value;

        public Snapshot(Object value) {
            this.value = value;
        }
    }
}
