/*
 * A kotlinx.serialization serializer that writes a Timestamp's toString text and reads it back
 * with Instant.parse. Its STRING primitive descriptor carries the name kotlinx.datetime.Instant,
 * so encoded forms match that library's.
 */
package unnamed;

import java.time.Instant;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Writes a Timestamp as its ISO-8601 string (kotlinx-datetime's InstantIso8601Serializer). */
public final class TimestampSerializer implements KSerializer<Timestamp> {
    public static final TimestampSerializer INSTANCE = new TimestampSerializer();

    private static final SerialDescriptor descriptor =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.datetime.Instant", PrimitiveKind.STRING.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Timestamp deserialize(Decoder decoder) {
        // Text that Instant.parse rejects throws DateTimeParseException.
        return new Timestamp(Instant.parse(decoder.decodeString()));
    }

    @Override
    public void serialize(Encoder encoder, Timestamp value) {
        // The round trip works only while Timestamp.toString gives ISO-8601 text that
        // Instant.parse accepts.
        encoder.encodeString(value.toString());
    }
}
