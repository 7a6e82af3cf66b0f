/*
 * Because planFor is defined by delegation, implementers write only buildExport and get
 * EntryPlanner's method without writing it.
 */
package unnamed;

/** Turns one entity into the file a sync writes, in the sync's format and granularity. */
public interface Exporter extends EntryPlanner {
    SyncPlan buildExport(Object item, SyncRequest settings);

    @Override
    default SyncPlan planFor(Object entry, SyncRequest request) {
        return buildExport(entry, request);
    }
}
