/*
 * Holds a Publisher fixed at construction; Publisher.subscribe is the one call through which a
 * Subscriber is attached.
 */
package unnamed;

/** A subscription to a publisher, which a subscriber joins again when it completes. */
public final class Subscription {
    public final Publisher publisher;

    public Subscription(Publisher publisher) {
        this.publisher = publisher;
    }

    public interface Publisher {
        void subscribe(Subscriber subscriber);
    }
}
