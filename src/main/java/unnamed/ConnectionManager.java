/*
 * Holds one public, mutable listener field that callers set and read directly.
 */
package unnamed;

/** Keeps the listener that hears about its connection. */
public class ConnectionManager {
    public Listener listener;
}
