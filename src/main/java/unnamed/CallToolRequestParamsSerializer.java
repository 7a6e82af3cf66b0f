/*
 * Converts CallToolRequestParams to and from kotlinx.serialization structures with four fields:
 * name, arguments, task and _meta. One shared descriptor, built once in the static block, fixes
 * each field's index, and deserialize, serialize and childSerializers all use those same indices.
 * Decoding loops over element indices until the decoder signals the end, then builds the value
 * through McpParams. Encoding reads the getters and writes name first, then each optional field.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.CallToolRequestParams;
import io.modelcontextprotocol.kotlin.sdk.types.TaskMetadata;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;

public final class CallToolRequestParamsSerializer implements GeneratedSerializer {
    public static final CallToolRequestParamsSerializer INSTANCE = new CallToolRequestParamsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element order defines indices 0 to 3; name is the only element not flagged optional
        // (second argument false), so the others may be missing from input.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.CallToolRequestParams", INSTANCE, 4);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("arguments", true);
        serialDescriptor.addElement("task", true);
        serialDescriptor.addElement("_meta", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String name = null;
        JsonObject arguments = null;
        TaskMetadata task = null;
        JsonObject meta = null;
        // Bit mask of fields read: name sets 1, arguments 2, task 4 and _meta 8, so input with
        // name and task ends at 5.
        int length = 0;
        boolean hasNext = true;

        SerialDescriptor serialDescriptor = descriptor;

        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);

        while (hasNext) {
            // -1 is the decoder's end-of-structure value and stops the loop; indices may arrive in
            // any order, and fields absent from input are never visited.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                hasNext = false;
            } else if (index == 0) {
                name = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                length |= 1;
            } else if (index == 1) {
                // The current value is passed as the previous one, so a repeated field is decoded
                // with the earlier result available to the serializer.
                arguments = (JsonObject) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, MetaSerializer.INSTANCE, arguments);
                length |= 2;
            } else if (index == 2) {
                task = (TaskMetadata) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, TaskSerializer.INSTANCE, task);
                length |= 4;
            } else if (index == 3) {
                // _meta travels wrapped in MetaWrapper: the held JsonObject is wrapped going in
                // and unwrapped coming out, and a null wrapper leaves meta null.
                MetaWrapper metaWrapper = (MetaWrapper) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, MetaWrapperSerializer.INSTANCE, meta != null ? new MetaWrapper(meta) : null);
                meta = metaWrapper != null ? metaWrapper.value : null;
                length |= 8;
            } else {
                // An index outside 0 to 3 is reported through Errors.unknownField, and null is
                // returned if that call comes back.
                Errors.unknownField(index);
                return null;
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        // Fields not seen keep their null start values, including name when the input lacks it.
        return McpParams.callToolRequestParams(name, arguments, task, meta);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        String str = ((CallToolRequestParams) obj).getName();
        // meta comes through McpParams.meta rather than through a getter on the object.
        JsonObject meta = McpParams.meta((CallToolRequestParams) obj);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);

        TaskMetadata task = ((CallToolRequestParams) obj).getTask();
        JsonObject arguments = ((CallToolRequestParams) obj).getArguments();
        // name is always written; the optional fields below are written only when non-null or when
        // compositeEncoder.shouldEncodeElementDefault returns true for the descriptor.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, str);

        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || arguments != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, MetaSerializer.INSTANCE, arguments);
        }

        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || task != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, TaskSerializer.INSTANCE, task);
        }

        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || meta != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, MetaWrapperSerializer.INSTANCE, meta != null ? new MetaWrapper(meta) : null);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {

        KSerializer[] kSerializerArr = new KSerializer[4];
        kSerializerArr[0] = StringSerializer.INSTANCE;
        kSerializerArr[1] = CollectionUtils.nullable(MetaSerializer.INSTANCE);
        kSerializerArr[2] = CollectionUtils.nullable(TaskSerializer.INSTANCE);
        kSerializerArr[3] = CollectionUtils.nullable(MetaWrapperSerializer.INSTANCE);

        return kSerializerArr;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
