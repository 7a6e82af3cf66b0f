/*
 * Holds one shared descriptor that names the JSON literal type as a string primitive, so Java code
 * can describe a field of that type without the library's own serializer.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

/** The descriptor of a JSON literal, as kotlinx-serialization-json makes it (its serializer is not public). */
public final class LiteralElementSerializer {
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor(
            "kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);

    private LiteralElementSerializer() {
    }
}
