// shared: R8-outlined error helpers (kotlinx.serialization, Kotlin preconditions)
package unnamed;

import kotlinx.serialization.UnknownFieldException;

/**
 * Every method throws on every path and never returns, so a call can serve as the statement that
 * ends a failed check or a generated serializer's branch for an unknown index.
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    /** A generated serializer met an element index its descriptor does not have. */
    public static void unknownField(int index) {
        throw new UnknownFieldException(index);
    }

    /**
     * Identical to unknownField; the thrown exception carries only the index.
     */
    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }

    public static void throwUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    /** A failed require(): IllegalArgumentException with the message. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A node or state that breaks a Compose invariant: IllegalStateException with the message. */
    public static void throwInvalid(String message) {
        // Throws exactly what fail below throws; the two differ only in name.
        throw new IllegalStateException(message);
    }

    /** A failed check() or error(): IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
