// shared: R8-merged static helpers; add members as callers need them
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A static-only holder; the private constructor blocks instantiation.
 */
public final class SerializationChecks {
    private SerializationChecks() {
    }

    /** Throws the MissingFieldException for the required fields of goldenMask absent from seenMask. */
    public static void throwMissingFields(int seenMask, int goldenMask, SerialDescriptor descriptor) {
        // The kotlinx.serialization helper reports the golden bits missing from seenMask. For
        // example, golden 0b011 with seen 0b001 names the element at index 1.
        PluginExceptionsKt.throwMissingFieldException(seenMask, goldenMask, descriptor);
    }
}
