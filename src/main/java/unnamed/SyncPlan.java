/*
 * Holds its four values as given; attachments keeps the caller's list itself, not a copy, so later
 * changes to that list show through.
 */
package unnamed;

import java.util.List;

/** One item's file as a sync writes it: its path below the sync folder, its text, the files beside it and how it is written. */
public class SyncPlan {
    public final String path;
    public final String content;
    public final List attachments;
    public final WriteMode writeMode;

    public SyncPlan(String path, String content, List attachments, WriteMode writeMode) {
        this.path = path;
        this.content = content;
        this.attachments = attachments;
        this.writeMode = writeMode;
    }
}
