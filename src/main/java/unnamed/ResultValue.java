package unnamed;

/** The stored outcome of the last file sync: SyncSuccess, FileSyncFailure or OnLocalXValueChanged (skipped). */
public interface ResultValue {
}
