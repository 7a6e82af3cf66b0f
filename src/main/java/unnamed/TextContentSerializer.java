/*
 * kotlinx.serialization serializer for the MCP SDK TextContent type, mapped to a structure whose
 * elements are text, annotations, _meta and type at indices 0 to 3. serialize writes text, then
 * annotations and _meta only when they are non-null or the format asks for defaults, then type.
 * deserialize accepts elements in whatever order the decoder reports them until it signals the
 * end, then builds a TextContent from text, annotations and meta. The static descriptor fixes the
 * element indices both directions use, and childSerializers gives one serializer per index.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.Annotations;
import io.modelcontextprotocol.kotlin.sdk.types.ContentTypes;
import io.modelcontextprotocol.kotlin.sdk.types.TextContent;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlin.Lazy;

public final class TextContentSerializer implements Serializer2 {
    public static final TextContentSerializer INSTANCE = new TextContentSerializer();

    /**
     * Shared by serialize and deserialize, so both use the same element names and indices.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.TextContent", INSTANCE, 4);
        // The boolean marks optionality: text must be present, and the other three may be absent
        // from input.
        serialDescriptor.addElement("text", false);
        serialDescriptor.addElement("annotations", true);
        serialDescriptor.addElement("_meta", true);
        serialDescriptor.addElement("type", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Annotations and meta are wrapped as nullable to match the nullable element calls in
        // serialize and deserialize.
        KSerializer typeSerializer = ContentTypes.Companion.serializer();
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                KotlinUtils.nullable(Annotations.Companion.serializer()),
                KotlinUtils.nullable(MetaSerializer.INSTANCE),
                typeSerializer
        };
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        TextContent value = (TextContent) o;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        KSerializer typeSerializer = ContentTypes.Companion.serializer();
        output.encodeStringElement(desc, 0, value.getText());
        // A null annotations value is omitted unless the encoder is set to write defaults.
        if (output.shouldEncodeElementDefault(desc, 1) || value.getAnnotations() != null) {
            output.encodeNullableSerializableElement(desc, 1, Annotations.Companion.serializer(), value.getAnnotations());
        }
        if (output.shouldEncodeElementDefault(desc, 2) || value.getMeta() != null) {
            output.encodeNullableSerializableElement(desc, 2, MetaSerializer.INSTANCE, value.getMeta());
        }
        // type is written every time, even though the descriptor marks it optional.
        output.encodeSerializableElement(desc, 3, typeSerializer, value.getType());
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        KSerializer typeSerializer = ContentTypes.Companion.serializer();
        boolean reading = true;
        // bit set of the elements that were read
        int seen = 0;
        String text = null;
        Annotations annotations = null;
        JsonObject meta = null;
        ContentTypes type = null;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is the decoder's signal that no elements remain.
                case -1:
                    reading = false;
                    break;
                case 0:
                    text = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The value decoded so far is passed back, so a repeated element is decoded
                    // with the earlier result as its previous value.
                    annotations = (Annotations) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, Annotations.Companion.serializer(), annotations);
                    seen |= 2;
                    break;
                case 2:
                    meta = (JsonObject) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, MetaSerializer.INSTANCE, meta);
                    seen |= 4;
                    break;
                case 3:
                    type = (ContentTypes) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, typeSerializer, type);
                    seen |= 8;
                    break;
                default:
                    // An index outside 0 to 3 is passed to ErrorUtils.unknownField, and null is
                    // returned without ending the structure.
                    ErrorUtils.unknownField(index);
                    return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new TextContent(text, annotations, meta);
    }
}
