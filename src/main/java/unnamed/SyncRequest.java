/*
 * Casts both arguments at construction, so a value of the wrong type fails there with
 * ClassCastException, while null passes. scope and layout repeat granularity under other names,
 * and getMode and getPolicy return format and granularity typed as Object.
 */
package unnamed;

/**
 * The format and granularity one sync writes with, as the export settings stood when it started. The
 * granularity goes by three names: granularity (the sync coordinator), scope (TaskExporter) and layout
 * (ConversationTreeAdapter).
 */
public class SyncRequest {
    public final FileSyncFormat format;
    public final FileSyncGranularity granularity;
    public final FileSyncGranularity scope;
    public final FileSyncGranularity layout;

    public SyncRequest(Object format, Object granularity) {
        this.format = (FileSyncFormat) format;
        this.granularity = (FileSyncGranularity) granularity;
        this.scope = this.granularity;
        this.layout = this.granularity;
    }

    public final Object getMode() {
        return format;
    }

    public final Object getPolicy() {
        return granularity;
    }
}
