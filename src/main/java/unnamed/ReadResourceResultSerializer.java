/*
 * Encodes and decodes ReadResourceResult as a two-element structure: a required list of
 * ResourceContents at index 0 and an optional, nullable JSON object "_meta" at index 1. One shared
 * INSTANCE owns the descriptor built at class load, and childSerializers, deserialize and
 * serialize all use the same index order, so adding an element means updating all three.
 */
package unnamed;
import kotlin.Lazy;

import io.modelcontextprotocol.kotlin.sdk.types.ReadResourceResult;
import io.modelcontextprotocol.kotlin.sdk.types.ResourceContents;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.JsonObject;

public final class ReadResourceResultSerializer implements Serializer2 {
    public static final ReadResourceResultSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ReadResourceResultSerializer serializer = new ReadResourceResultSerializer();
        INSTANCE = serializer;
        // The serializer itself is passed to the builder; the false flag on contents and the true
        // flag on _meta match deserialize, which requires only contents.
        ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder("io.modelcontextprotocol.kotlin.sdk.types.ReadResourceResult", serializer, 2);
        builder.addElement("contents", false);
        builder.addElement("_meta", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element serializers in index order: a list serializer for contents, then a nullable
        // MetaSerializer for _meta.
        return new KSerializer[]{BuiltinSerializersKt.ListSerializer(ResourceContents.Companion.serializer()), CollectionUtils.nullable(MetaSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        KSerializer contentsListSerializer = BuiltinSerializersKt.ListSerializer(ResourceContents.Companion.serializer());
        List list = null;
        JsonObject meta = null;
        boolean reading = true;
        // i is a mask of the elements seen, with value 1 for contents and 2 for _meta; each decode
        // call also receives the value decoded so far for that element.
        int i = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 marks the end of the structure, and any index other than 0 or 1 goes to
            // ErrorUtils.throwUnknownIndex.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    ErrorUtils.throwUnknownIndex(decodeElementIndex);
                    return null;
                }
                meta = (JsonObject) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, MetaSerializer.INSTANCE, meta);
                i |= 2;
            } else {
                list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, contentsListSerializer, list);
                i |= 1;
            }
        }
        // The structure is closed before the required-field check. Input with only _meta leaves i
        // at 2, 2 & 1 is 0, so throwMissingFieldException gets the mask and the required mask 1;
        // an absent _meta stays null.
        beginStructure.endStructure(serialDescriptor);
        if ((i & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, serialDescriptor);
        }
        return new ReadResourceResult(list, meta);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ReadResourceResult result = (ReadResourceResult) value;
        // Calling getClass on a null value throws NullPointerException before anything is written.
        result.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        KSerializer contentsSerializer = BuiltinSerializersKt.ListSerializer(ResourceContents.Companion.serializer());
        List contents = result.getContents();
        JsonObject meta = result.getMeta();
        beginStructure.encodeSerializableElement(serialDescriptor, 0, contentsSerializer, contents);
        // the optional "_meta" element is written only when set or when defaults are encoded
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || meta != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, MetaSerializer.INSTANCE, meta);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
