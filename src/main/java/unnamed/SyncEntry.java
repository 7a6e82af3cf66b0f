/*
 * Pairs a file on the device with the relative path its copy gets; both are fixed at construction.
 */
package unnamed;

import java.io.File;

/** A local file a sync copies, and its path below the sync folder (an export's attachment). */
public final class SyncEntry {
    public final File file;
    public final String path;

    public SyncEntry(File file, String path) {
        this.file = file;
        this.path = path;
    }
}
