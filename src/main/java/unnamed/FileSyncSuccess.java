/*
 * Adds the time of a completed sync, in milliseconds, to SyncSuccess's written and removed counts.
 */
package unnamed;

/** A file sync that ran: the items written, the stale files removed, and when. */
public final class FileSyncSuccess extends SyncSuccess {
    public final long timeMillis;

    public FileSyncSuccess(int written, int removed, long timeMillis) {
        super(written, removed);
        this.timeMillis = timeMillis;
    }
}
