/*
 * kotlinx.serialization serializer for the protocol's GetTaskRequest, treated as a two-element
 * structure of params and method described by one shared descriptor. deserialize accepts the
 * elements in whatever order the decoder reports them and builds the request from params.
 * serialize writes both elements in index order.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.GetTaskRequest;
import io.modelcontextprotocol.kotlin.sdk.types.GetTaskRequestParams;
import io.modelcontextprotocol.kotlin.sdk.types.Method;
import io.modelcontextprotocol.kotlin.sdk.types.MethodSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class GetTaskRequestSerializer implements StructSerializer {
    public static final GetTaskRequestSerializer INSTANCE = new GetTaskRequestSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // Element 0, params, is marked not optional and element 1, method, optional; these indices
        // must match childSerializers and the numbers used in deserialize and serialize.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("io.modelcontextprotocol.kotlin.sdk.types.GetTaskRequest", INSTANCE, 2);
        generatedDescriptor.addElement("params", false);
        generatedDescriptor.addElement("method", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{GetTaskParamsSerializer.INSTANCE, MethodSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor serialDescriptor = descriptor;
        CompositeDecoder struct = decoder.beginStructure(serialDescriptor);
        GetTaskRequestParams params = null;
        Method method = null;
        // bit set of the elements that were read
        int mask = 0;
        boolean reading = true;
        while (reading) {
            // Index -1 is the decoder's signal that no elements remain; 0 and 1 map to the
            // descriptor's elements, and any other index is reported as an unknown field.
            int index = struct.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The params read so far are passed back as the previous value, so a repeated
                // element is decoded against them.
                params = (GetTaskRequestParams) struct.decodeSerializableElement(serialDescriptor, 0, GetTaskParamsSerializer.INSTANCE, params);
                mask |= 1;
            } else {
                if (index != 1) {
                    ErrorUtils.throwUnknownField(index);
                    return null;
                }
                method = (Method) struct.decodeSerializableElement(serialDescriptor, 1, MethodSerializer.INSTANCE, method);
                mask |= 2;
            }
        }
        // endStructure closes the structure opened by beginStructure before the request object is
        // created.
        struct.endStructure(serialDescriptor);
        return new GetTaskRequest(params);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetTaskRequest value = (GetTaskRequest) obj;
        TypeDescriptor serialDescriptor = descriptor;
        CompositeEncoder struct = encoder.beginStructure(serialDescriptor);
        // Both elements are always encoded, params then method, with the same child serializers
        // used for decoding.
        struct.encodeSerializableElement(serialDescriptor, 0, GetTaskParamsSerializer.INSTANCE, value.getParams());
        struct.encodeSerializableElement(serialDescriptor, 1, MethodSerializer.INSTANCE, value.getMethod());
        struct.endStructure(serialDescriptor);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
