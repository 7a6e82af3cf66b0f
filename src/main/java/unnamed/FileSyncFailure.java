/*
 * Holds the failure message of a file sync as an immutable result value.
 */
package unnamed;

/** A file sync that failed, with the reason shown in its status line. */
public final class FileSyncFailure implements ResultValue {
    public final String message;

    public FileSyncFailure(String message) {
        this.message = message;
    }
}
