/*
 * Lets kotlinx.serialization read and write an EpochTimestamp as one long primitive instead of a
 * structured object. The deserialize method decodes a long and wraps it, and serialize unwraps the
 * same long, so a value survives a round trip unchanged: 1500 goes out as 1500 and comes back as
 * 1500.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Reads and writes an EpochTimestamp as a number of milliseconds since the epoch. */
public final class EpochTimestampSerializer implements KSerializer<EpochTimestamp> {
    /**
     * The serializer keeps no per-call state, so this one shared instance serves every use.
     */
    public static final EpochTimestampSerializer INSTANCE = new EpochTimestampSerializer();

    /**
     * The descriptor is declared as a LONG primitive, so a format such as JSON writes a bare
     * number rather than an object with fields.
     */
    private static final SerialDescriptor descriptor =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("com.beldazo.sportskapi.EpochTimestamp", PrimitiveKind.LONG.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public EpochTimestamp deserialize(Decoder decoder) {
        return new EpochTimestamp(decoder.decodeLong());
    }

    @Override
    public void serialize(Encoder encoder, EpochTimestamp value) {
        encoder.encodeLong(value.toEpochMilliseconds());
    }
}
