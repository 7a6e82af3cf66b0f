package unnamed;

/** What SyncContinuation tag 1's rebuild (RebuildAction kind 19) fills from an ItemSource; the first commit shows no member. */
public interface ItemSink {
}
