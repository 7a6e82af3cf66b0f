/*
 * Same shape as EventListener: one event plus an int, with no result.
 */
package unnamed;

/** Handles an event with an int beside it; ForwardingListener hands them on to it. */
public interface EventHandler {
    void onEvent(Event event, int i);
}
