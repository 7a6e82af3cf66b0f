package unnamed;

/** Where SyncContinuation tag 1's sync action puts an ItemSource's items; the first commit shows no member. */
public interface ItemTarget {
}
