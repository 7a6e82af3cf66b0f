// shared: R8-merged static helpers (kotlinx.serialization, Room, Compose); add members as callers need them
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class CompositionLocalConsumer {
    private CompositionLocalConsumer() {
    }

    /** Throws the MissingFieldException for the required fields of goldenMask absent from seenMask. */
    public static void throwMissingField(int seenMask, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seenMask, goldenMask, descriptor);
    }

    public static void throwMissingFields(int seenMask, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seenMask, goldenMask, descriptor);
    }
}
