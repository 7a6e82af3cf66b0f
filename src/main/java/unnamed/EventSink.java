/*
 * Accepts any object; this interface puts no constraint on what an event is.
 */
package unnamed;

/** Takes events. */
public interface EventSink {
    void accept(Object event);
}
