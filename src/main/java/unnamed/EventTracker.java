package unnamed;

/** What a PointerTracker keeps beside its pointer ids; it holds no state of its own. */
public final class EventTracker {
}
