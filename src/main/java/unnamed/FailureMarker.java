package unnamed;

/** Picks the ActionDispatcher that always fails. */
public final class FailureMarker {
}
