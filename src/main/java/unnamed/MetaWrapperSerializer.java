/*
 * Serializes a MetaWrapper in exactly the wire shape of RequestMeta by reusing that type's
 * serializer: the descriptor is shared, decoding unwraps the JSON, and encoding wraps it again.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.RequestMeta;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Hands on to RequestMeta's serializer, with the value seen as a MetaWrapper. */
public final class MetaWrapperSerializer implements KSerializer<MetaWrapper> {
    public static final MetaWrapperSerializer INSTANCE = new MetaWrapperSerializer();

    private static final KSerializer<RequestMeta> serializer = RequestMeta.Companion.serializer();

    private MetaWrapperSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public MetaWrapper deserialize(Decoder decoder) {
        // Decoding yields a RequestMeta, and only its JSON object is kept.
        return new MetaWrapper(serializer.deserialize(decoder).getJson());
    }

    @Override
    public void serialize(Encoder encoder, MetaWrapper value) {
        // McpParams.requestMeta builds the value from the JSON, which is then cast to RequestMeta
        // for the shared serializer.
        serializer.serialize(encoder, (RequestMeta) McpParams.requestMeta(value.value));
    }
}
