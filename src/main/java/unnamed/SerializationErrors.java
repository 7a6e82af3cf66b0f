// shared: R8-outlined kotlinx.serialization error helpers
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class SerializationErrors {
    private SerializationErrors() {
    }

    /** Throws the MissingFieldException for the required fields of goldenMask absent from seenMask. */
    public static void throwMissingFieldException(int seenMask, int goldenMask, SerialDescriptor descriptor) {
        // The mask bits follow the descriptor's element indices, so bit i names element i.
        PluginExceptionsKt.throwMissingFieldException(seenMask, goldenMask, descriptor);
    }

    /**
     * The same call as throwMissingFieldException above: both names reach one
     * kotlinx.serialization helper with identical arguments.
     */
    public static void throwMissingFields(int seenMask, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seenMask, goldenMask, descriptor);
    }
}
