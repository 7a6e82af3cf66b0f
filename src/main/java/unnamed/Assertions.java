// shared: R8-outlined Kotlin failure helpers (each throws)
package unnamed;

import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;

/**
 * Static helpers that all end in a throw and never return, so a caller can end a path with one of
 * them.
 */
public final class Assertions {
    private Assertions() {
    }

    /** A branch the code never takes. */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Throws the same exception as unreachable(), so the two behave the same for any caller.
     */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** A failed check(): IllegalStateException with the message. */
    public static void check(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** IllegalArgumentException of message, value and the closing char, e.g. "... range: 1..0." */
    public static void failWithValue(int closing, Object value, String message) {
        // The closing code unit goes after the value. For example, failWithValue(')', 3, "bad
        // count (") throws with the message "bad count (3)".
        throw new IllegalArgumentException(message + value + (char) closing);
    }

    /**
     * This and the next two helpers are the same: each throws NoSuchElementException with no
     * message.
     */
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void noMoreElements() {
        throw new NoSuchElementException();
    }
}
