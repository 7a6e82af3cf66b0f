package unnamed;

/** An event handed to an EventSink on completion. */
public final class Event {
}
