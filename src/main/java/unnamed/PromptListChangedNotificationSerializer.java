/*
 * Converts PromptListChangedNotification to and from kotlinx.serialization structures with two
 * fields, params and method. A descriptor built once in the static block fixes params at index 0
 * and method at index 1, and all three methods use those indices. Decoding reads elements in
 * whatever order they arrive until the end marker, then builds the notification. Encoding writes
 * params when present and always writes method through MethodNameSerializer.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.BaseNotificationParams;
import io.modelcontextprotocol.kotlin.sdk.types.Method;
import io.modelcontextprotocol.kotlin.sdk.types.PromptListChangedNotification;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PromptListChangedNotificationSerializer implements GeneratedSerializer {
    public static final PromptListChangedNotificationSerializer INSTANCE = new PromptListChangedNotificationSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Both elements are flagged optional, so input with neither still decodes.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.PromptListChangedNotification", INSTANCE, 2);
        serialDescriptor.addElement("params", true);
        serialDescriptor.addElement("method", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        BaseNotificationParams requestParams = null;
        Method methodName = null;
        // Bit mask of elements read: params sets 1 and method sets 2, so input with both ends at
        // 3.
        int length = 0;
        boolean hasNext = true;

        SerialDescriptor serialDescriptor = descriptor;

        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);

        while (hasNext) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end marker; elements absent from input are never visited and
            // keep null.
            if (index == -1) {
                hasNext = false;
            } else if (index == 0) {
                // params may be null in input; the current value is passed as the previous one for
                // a repeated element.
                requestParams = (BaseNotificationParams) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, BaseNotificationParams.Companion.serializer(), requestParams);
                length |= 1;
            } else if (index == 1) {
                methodName = (Method) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, MethodNameSerializer.INSTANCE, methodName);
                length |= 2;
            } else {
                // Any index other than 0 or 1 goes to Errors.unknownField, and null is returned if
                // that call comes back.
                Errors.unknownField(index);
                return null;
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        // A notification with no params element gets null params.
        return new PromptListChangedNotification(requestParams);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BaseNotificationParams requestParams = ((PromptListChangedNotification) obj).getParams();

        SerialDescriptor serialDescriptor = descriptor;

        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);

        // params is written only when non-null or when compositeEncoder.shouldEncodeElementDefault returns true; method
        // below is always written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || requestParams != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, BaseNotificationParams.Companion.serializer(), requestParams);
        }

        // method comes from the object's getter, not from any value held in this serializer.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, MethodNameSerializer.INSTANCE, ((PromptListChangedNotification) obj).getMethod());

        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {

        KSerializer[] kSerializerArr = new KSerializer[2];

        KSerializer paramsSerializer = BaseNotificationParams.Companion.serializer();

        kSerializerArr[0] = CollectionUtils.nullable(paramsSerializer);
        kSerializerArr[1] = MethodNameSerializer.INSTANCE;

        return kSerializerArr;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
