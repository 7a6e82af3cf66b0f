package unnamed;

/** Turns one entity into the file a sync writes, in the sync's format and granularity. */
public interface Exporter {
    ExportFile buildExport(Object item, SyncConfig settings);
}
