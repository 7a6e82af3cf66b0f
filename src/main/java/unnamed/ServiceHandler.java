package unnamed;

/** A handler ActionDispatcher kind 9 takes and leaves as it is. */
public final class ServiceHandler {
}
