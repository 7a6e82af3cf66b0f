/*
 * Holds the two counts as given, in constructor order, as a ResultValue.
 */
package unnamed;

/** A file sync that ran: the two counts its status line shows (file_sync_result_success). */
public class SyncSuccess implements ResultValue {
    public final int first;
    public final int second;

    public SyncSuccess(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
