// shared: R8-outlined throw helpers
package unnamed;

import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;

/**
 * Every method throws unconditionally and never returns; each one raises the exception that a
 * Kotlin standard check or failure would raise.
 */
public final class Failures {
    private Failures() {
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * Kotlin raises this exception when a when expression matches none of its branches.
     */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void raiseState(String message) {
        // Throws exactly what fail throws, but with a message.
        throw new IllegalStateException(message);
    }

    public static void raiseArgument(String message) {
        // Same exception as illegalArgument; the two differ only in name.
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
