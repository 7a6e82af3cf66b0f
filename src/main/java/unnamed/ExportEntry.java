/*
 * Passes all four SyncPlan values through unchanged; unlike ExportFile, the attachment list comes
 * from the caller.
 */
package unnamed;

import java.util.List;

/** One conversation's export with its audio attachments (ConversationTreeAdapter). */
public final class ExportEntry extends SyncPlan {
    public ExportEntry(String path, String content, List attachments, WriteMode writeMode) {
        super(path, content, attachments, writeMode);
    }
}
