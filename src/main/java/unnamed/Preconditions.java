// shared: R8-outlined precondition failures (each throws)
package unnamed;

/**
 * Each method throws unconditionally, so code after a call to either runs only when that call was
 * skipped; the private constructor keeps the class uninstantiable.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /** A failed require(): IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed check(): IllegalStateException with the message. */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
