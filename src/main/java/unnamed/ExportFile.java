/*
 * A SyncPlan with its attachment list fixed to empty; path, content and write mode pass through
 * unchanged.
 */
package unnamed;

import java.util.Collections;

/** One entity's export with no attachments (TaskExporter). */
public final class ExportFile extends SyncPlan {
    public ExportFile(String path, String content, WriteMode writeMode) {
        super(path, content, Collections.emptyList(), writeMode);
    }
}
