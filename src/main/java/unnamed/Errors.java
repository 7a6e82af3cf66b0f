// shared: R8-outlined error helpers (kotlinx.serialization, Kotlin preconditions)
package unnamed;

import kotlinx.serialization.UnknownFieldException;

public final class Errors {
    private Errors() {
    }

    /** A generated serializer met an element index its descriptor does not have. */
    public static void unknownField(int index) {
        throw new UnknownFieldException(index);
    }

    /** Throws a SerializationException whose message is prefix followed by element. */
    public static void failWithElement(String prefix, Object element) {
        throw new SerializationError(prefix + element);
    }
}
