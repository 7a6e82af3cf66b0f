package unnamed;

/** A request queued in a StateHolder. */
public final class Request {
}
