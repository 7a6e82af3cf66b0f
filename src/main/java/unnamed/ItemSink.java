package unnamed;

/** What SyncContinuation tag 1's rebuild (RebuildAction kind 19) fills from an ItemSource. */
public interface ItemSink {
}
