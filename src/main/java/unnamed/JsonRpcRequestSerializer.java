/*
 * A kotlinx.serialization serializer for JSONRPCRequest with four elements: id, method, params and
 * jsonrpc. The static block builds the descriptor once, and childSerializers lists the element
 * serializers in the same index order. deserialize accepts the elements in any order and, when the
 * input has no id, makes one from JsonRpcIds. serialize drops the id and a null params unless the
 * format asks for default values to be encoded.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.JSONRPCRequest;
import io.modelcontextprotocol.kotlin.sdk.types.JsonRpcKt;
import io.modelcontextprotocol.kotlin.sdk.types.RequestId;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

public final class JsonRpcRequestSerializer implements Serializer2 {
    public static final JsonRpcRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The instance must exist before the descriptor is built, because the descriptor takes it
        // as its generator.
        JsonRpcRequestSerializer jsonRpcRequestSerializer = new JsonRpcRequestSerializer();
        INSTANCE = jsonRpcRequestSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.JSONRPCRequest", jsonRpcRequestSerializer, 4);
        // The second argument marks the element as optional, so method is the only required
        // element.
        generatedDescriptor.addElement("id", true);
        generatedDescriptor.addElement("method", false);
        generatedDescriptor.addElement("params", true);
        generatedDescriptor.addElement("jsonrpc", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // This order must match the addElement indices: id 0, method 1, nullable params 2, jsonrpc
        // 3.
        return new KSerializer[]{RequestIdSerializer.INSTANCE, StringSerializer.INSTANCE, ArrayUtil.nullable(JsonElementSerializer.INSTANCE), StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        RequestId id = null;
        boolean reading = true;
        String jsonrpc = null;
        JsonElement params = null;
        String method = null;
        // Bit n is set when element n is read, so reading only id and method gives 0b0011.
        int mask = 0;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop, and an index outside 0 to 3
            // goes to ErrorUtils.throwUnknownField.
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            ErrorUtils.throwUnknownField(index);
                            return null;
                        } else {
                            jsonrpc = compositeDecoder.decodeStringElement(descriptor2, 3);
                            mask |= 8;
                        }
                    } else {
                        // The earlier params value is passed as the previous value, so a key that
                        // appears twice replaces the earlier one.
                        params = (JsonElement) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, JsonElementSerializer.INSTANCE, params);
                        mask |= 4;
                    }
                } else {
                    method = compositeDecoder.decodeStringElement(descriptor2, 1);
                    mask |= 2;
                }
            } else {
                id = (RequestId) compositeDecoder.decodeSerializableElement(descriptor2, 0, RequestIdSerializer.INSTANCE, id);
                mask |= 1;
            }
        }
        compositeDecoder.endStructure(descriptor2);
        // When the input has no id, a string id is built from JsonRpcIds.current().nextId().
        return new JSONRPCRequest(id != null ? id : JsonRpcKt.RequestId(JsonRpcIds.current().nextId()), method, params);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        JSONRPCRequest request = (JSONRPCRequest) value;
        RequestId requestId = request.getId();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // The id is left out when it equals a freshly generated default id
        boolean encodeId;
        // When the format encodes defaults, the id is always written and no new id is fetched for
        // comparison.
        if (!compositeEncoder.shouldEncodeElementDefault(descriptor2, 0)) {
            String currentId = JsonRpcIds.current().nextId();
            if (!StringUtil.equal(requestId, new StringRequestId(currentId))) {
                encodeId = true;
            } else {
                encodeId = false;
            }
        } else {
            encodeId = true;
        }
        if (encodeId) {
            compositeEncoder.encodeSerializableElement(descriptor2, 0, RequestIdSerializer.INSTANCE, requestId);
        }
        String method = request.getMethod();
        JsonElement params = request.getParams();
        compositeEncoder.encodeStringElement(descriptor2, 1, method);
        // A null params is skipped unless defaults are encoded, in which case an explicit null is
        // written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 2) || params != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 2, JsonElementSerializer.INSTANCE, params);
        }
        // jsonrpc is always written, even though its descriptor element is optional.
        compositeEncoder.encodeStringElement(descriptor2, 3, request.getJsonrpc());
        compositeEncoder.endStructure(descriptor2);
    }
}
