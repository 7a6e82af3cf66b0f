// shared: R8-outlined error helpers (kotlinx.serialization, Kotlin preconditions)
package unnamed;

import kotlinx.serialization.UnknownFieldException;

/**
 * Every method always throws and never returns; the void return type lets a call stand alone as a
 * statement at the point of failure.
 */
public final class Errors {
    private Errors() {
    }

    /** A generated serializer met an element index its descriptor does not have. */
    public static void unknownField(int index) {
        throw new UnknownFieldException(index);
    }

    /** A failed check() or error(): IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws a SerializationException whose message is prefix followed by element. */
    public static void failWithElement(String prefix, Object element) {
        // The message is plain concatenation, so the prefix "Unknown key: " with element k gives
        // "Unknown key: k", and a null element prints as "null".
        throw new SerializationError(prefix + element);
    }

    /** Throws an IllegalStateException, as Kotlin's error() does. */
    public static void failUnsupported(String message) {
        // Same exception and message handling as fail and illegalState.
        throw new IllegalStateException(message);
    }

    /** Throws an IllegalArgumentException, as a failed Kotlin require() does. */
    public static void failIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws an IllegalStateException, as Kotlin's error() does. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws an UnsupportedOperationException whose message is prefix followed by value. */
    public static void unsupported(String prefix, Object value) {
        // The message is built by concatenation, so a null value appears as the text null after
        // the prefix.
        throw new UnsupportedOperationException(prefix + value);
    }
}
