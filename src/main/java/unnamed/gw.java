/*
 * Always throws IllegalStateException carrying the message, so a call never returns normally.
 */
package unnamed;

/** Kotlin's error(): throws IllegalStateException with the message. */
public final class gw {
    private gw() {
    }

    public static void u(String message) {
        throw new IllegalStateException(message);
    }
}
