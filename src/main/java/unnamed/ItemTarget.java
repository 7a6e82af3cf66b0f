package unnamed;

/** Where SyncContinuation tag 1's sync action puts an ItemSource's items. */
public interface ItemTarget {
}
