/*
 * Implementations map one entry and its sync request to a SyncPlan.
 */
package unnamed;

/** Plans the file a sync writes for one item. */
public interface EntryPlanner {
    SyncPlan planFor(Object entry, SyncRequest request);
}
