/*
 * Its signature matches EventHandler's, so one class can implement both with a single method.
 */
package unnamed;

/** Told of each event with an int beside it (ForwardingListener). */
public interface EventListener {
    void onEvent(Event event, int i);
}
