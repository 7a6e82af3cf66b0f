package unnamed;

/** An event a child reports to its parent's EventSink when it completes. */
public final class ChildEvent {
}
