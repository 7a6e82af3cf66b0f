/*
 * Converts ListToolsResult to and from kotlinx.serialization structures as three indexed elements:
 * 0 is tools, 1 is nextCursor and 2 is _meta. The static block builds the shared descriptor once.
 * Both deserialize and serialize walk that descriptor with the same element indexes and the same
 * child serializers that childSerializers reports. Only tools is required: decoding fails when it
 * never appears and encoding always writes it, while the other two may be absent.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.ListToolsResult;
import io.modelcontextprotocol.kotlin.sdk.types.Tool;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * The serializer holds no per-call state, so the single INSTANCE is shared. INSTANCE is declared
 * before the static block, so it is already assigned when the descriptor is built with it.
 */
public final class ListToolsResultSerializer implements GeneratedSerializer {
    public static final ListToolsResultSerializer INSTANCE = new ListToolsResultSerializer();

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The order here must match the element indexes in the descriptor. nextCursor and _meta
        // get nullable wrappers so that a null value can be read or written.
        return new KSerializer[]{BuiltinSerializersKt.ListSerializer(Tool.Companion.serializer()), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // Bit flags record which elements were seen: 1 for tools, 2 for nextCursor and 4 for
        // _meta. Only bit 1 is checked after the loop.
        int seenMask = 0;
        List list = null;
        String str = null;
        JsonObject meta = null;

        while (decoding) {
            // Elements arrive in whatever order the input gives them. The index is -1 once no
            // elements remain, which ends the loop.
            int elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (elementIndex != -1) {
                if (elementIndex != 0) {
                    if (elementIndex == 1) {
                        str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                        seenMask |= 2;
                    } else {
                        if (elementIndex != 2) {
                            Errors.unknownField(elementIndex);
                            return null;
                        }
                        meta = (JsonObject) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, JsonObjectSerializer.INSTANCE, meta);
                        seenMask |= 4;
                    }
                } else {
                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, BuiltinSerializersKt.ListSerializer(Tool.Companion.serializer()), list);
                    seenMask |= 1;
                }
            } else {
                decoding = false;
            }
        }

        beginStructure.endStructure(serialDescriptor);
        // For example, input holding only nextCursor leaves seenMask at 2, so 2 & 1 is 0 and the
        // missing-field exception reports tools. The constructor is therefore reached only after
        // tools was decoded.
        if ((seenMask & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, serialDescriptor);
        }
        // A nextCursor or _meta that never appeared stays null here.
        return new ListToolsResult(list, str, meta);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast assumes obj is a ListToolsResult; any other type fails with ClassCastException.
        ListToolsResult listToolsResult = (ListToolsResult) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // A list serializer is built on each call, matching the one used for index 0 in
        // childSerializers and deserialize.
        KSerializer serializer = BuiltinSerializersKt.ListSerializer(Tool.Companion.serializer());
        List list = listToolsResult.getTools();
        JsonObject meta = listToolsResult.getMeta();
        String str = listToolsResult.getNextCursor();
        // tools is written unconditionally because its descriptor element is not optional.
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 0, serializer, list);
        // nextCursor and _meta are written when non-null or when shouldEncodeElementDefault is true; otherwise
        // they are left out of the output.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || str != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || meta != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, JsonObjectSerializer.INSTANCE, meta);
        }
        // Closes the structure begun above; each beginStructure must be paired with this call.
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }

    static {
        // The serial name is the fully qualified ListToolsResult class name and 3 is the element
        // count. Element indexes follow the order of the addElement calls below.
        PluginGeneratedSerialDescriptor classSerialDescriptorBuilder = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.ListToolsResult", INSTANCE, 3);
        // false marks tools as required, while true marks nextCursor and _meta as optional, so
        // decoders accept input that lacks them.
        classSerialDescriptorBuilder.addElement("tools", false);
        classSerialDescriptorBuilder.addElement("nextCursor", true);
        classSerialDescriptorBuilder.addElement("_meta", true);
        descriptor = classSerialDescriptorBuilder;
    }
}
