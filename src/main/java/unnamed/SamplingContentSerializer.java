/*
 * Serializes a list of content blocks with kotlinx.serialization, working only with JSON encoders
 * and decoders. Decoding accepts an object, which becomes a one-element list, or a non-empty
 * array. Encoding writes one block as an object and several as an array. Both directions reject an
 * empty list, and the descriptor is taken from the list serializer built over ContentSerializer.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonObject;

/** Reads sampling content given either as a single block object or as a non-empty array of blocks. */
public final class SamplingContentSerializer implements KSerializer {

    public static final SamplingContentSerializer INSTANCE = new SamplingContentSerializer();
    public static final ArrayListCodec listSerializer;
    public static final SerialDescriptor descriptor;

    static {
        ContentSerializer element = ContentSerializer.INSTANCE;
        listSerializer = new ArrayListCodec(element);
        // The descriptor always describes a list, even when the data is written as a single
        // object.
        descriptor = listSerializer.descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonDecoder jsonDecoder;
        if (decoder instanceof JsonDecoder) {
            jsonDecoder = (JsonDecoder) decoder;
        } else {
            jsonDecoder = null;
        }
        // Non-JSON formats are rejected, because choosing between object and array needs the raw
        // JSON element.
        if (jsonDecoder == null) {
            throw new SerializationError("SamplingContentSerializer requires a Json decoder");
        }
        JsonElement elementRoot = jsonDecoder.decodeJsonElement();
        if (elementRoot instanceof JsonArray) {
            // An empty array is rejected before decoding, which keeps the result non-empty, the
            // same rule serialize enforces.
            if (((JsonArray) elementRoot).isEmpty()) {
                throw new SerializationError("content must contain at least one block");
            }
            return (List) jsonDecoder.getJson().decodeFromJsonElement(listSerializer, elementRoot);
        }
        if (elementRoot instanceof JsonObject) {
            // A lone object is decoded as one block and wrapped, so callers always receive a List.
            return CollectionHelpers.singletonList(
                    jsonDecoder.getJson().decodeFromJsonElement(ContentSerializer.INSTANCE, elementRoot));
        }
        // Any other element, such as a primitive or JSON null, is reported together with the
        // element that was received.
        Errors.failWithElement("content must be a JSON object or array of objects, got ", elementRoot);
        return null;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        List list = (List) value;
        if (!list.isEmpty()) {
            JsonEncoder jsonEncoder;
            if (encoder instanceof JsonEncoder) {
                jsonEncoder = (JsonEncoder) encoder;
            } else {
                jsonEncoder = null;
            }
            if (jsonEncoder == null) {
                throw new SerializationError("SamplingContentSerializer requires a Json encoder");
            }
            // A single block is written as an object, several as an array
            if (list.size() == 1) {
                jsonEncoder.encodeJsonElement(jsonEncoder.getJson().encodeToJsonElement(ContentSerializer.INSTANCE, list.get(0)));
                return;
            }
            jsonEncoder.encodeJsonElement(jsonEncoder.getJson().encodeToJsonElement(listSerializer, list));
            return;
        }
        // An empty list is refused here with an illegal-argument failure rather than a
        // SerializationError.
        Failures.illegalArgument("content must contain at least one block");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
