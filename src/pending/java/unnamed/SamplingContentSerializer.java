package unnamed;

import java.util.List;

/** Reads sampling content given either as a single block object or as a non-empty array of blocks. */
public final class SamplingContentSerializer implements Serializer {

    public static final SamplingContentSerializer INSTANCE = new SamplingContentSerializer();
    public static final ArrayListCodec listSerializer;
    /**
     * This is the list's descriptor, even though a lone object is also accepted and written.
     */
    public static final TypeDescriptor descriptor;

    static {
        ContentSerializer element = ContentSerializer.INSTANCE;
        listSerializer = new ArrayListCodec(element);
        descriptor = listSerializer.descriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        JsonReaderDecoder jsonDecoder;
        if (decoder instanceof JsonReaderDecoder) {
            jsonDecoder = (JsonReaderDecoder) decoder;
        } else {
            jsonDecoder = null;
        }
        // Only a Json decoder gives access to the raw element, whose shape picks the branch below.
        if (jsonDecoder == null) {
            throw new SerializationError("SamplingContentSerializer requires a Json decoder");
        }
        JsonNode elementRoot = jsonDecoder.readElement();
        if (elementRoot instanceof JsonArrayNode) {
            // An empty array is rejected, matching serialize, which never writes zero blocks.
            if (((JsonArrayNode) elementRoot).elements.isEmpty()) {
                throw new SerializationError("content must contain at least one block");
            }
            return (List) jsonDecoder.json().decodeFromElement(listSerializer, elementRoot);
        }
        if (elementRoot instanceof JsonObjectNode) {
            // A lone object becomes a one-element list.
            return CollectionHelpers.singletonList(
                    jsonDecoder.json().decodeFromElement(ContentSerializer.INSTANCE, elementRoot));
        }
        Errors.failWithElement("content must be a JSON object or array of objects, got ", elementRoot);
        return null;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        List list = (List) value;
        if (!list.isEmpty()) {
            JsonWriterEncoder jsonEncoder;
            if (encoder instanceof JsonWriterEncoder) {
                jsonEncoder = (JsonWriterEncoder) encoder;
            } else {
                jsonEncoder = null;
            }
            if (jsonEncoder == null) {
                throw new SerializationError("SamplingContentSerializer requires a Json encoder");
            }
            // A single block is written as an object, several as an array
            if (list.size() == 1) {
                jsonEncoder.writeElement(jsonEncoder.json().encodeToElement(ContentSerializer.INSTANCE, list.get(0)));
                return;
            }
            jsonEncoder.writeElement(jsonEncoder.json().encodeToElement(listSerializer, list));
            return;
        }
        // An empty list is refused before any encoder check.
        Failures.illegalArgument("content must contain at least one block");
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
