package unnamed;

/** Subscribes to a Subscription's publisher. */
public final class Subscriber {
}
