/*
 * kotlinx.serialization serializer for the Model Context Protocol client's elicitation capability,
 * with two optional JSON object fields, form and url. deserialize reads element indices until the
 * decoder reports the end. serialize writes each field only when it is non-null or the format asks
 * for defaults. Both directions address the fields by index through the shared descriptor built in
 * the static block.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.ClientCapabilities.Elicitation;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;

public final class ElicitationSerializer implements Serializer2 {
    public static final ElicitationSerializer INSTANCE = new ElicitationSerializer();
    private static final SerialDescriptor descriptor;

    static {
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("io.modelcontextprotocol.kotlin.sdk.types.ClientCapabilities.Elicitation", INSTANCE, 2);
        // The true flag marks each element as optional, so input with either field absent still
        // decodes.
        generatedDescriptor.addElement("form", true);
        generatedDescriptor.addElement("url", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        MetaSerializer metaSerializer = MetaSerializer.INSTANCE;
        // Both elements are nullable JSON objects handled by MetaSerializer.
        return new KSerializer[]{ArrayUtil.nullable(metaSerializer), ArrayUtil.nullable(metaSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        JsonObject meta = null;
        JsonObject meta2 = null;
        int i = 0;
        boolean z = true;
        while (z) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal, which ends the loop.
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                // Passing the current value lets the decoder merge with it or replace it if the
                // key appears again; a field never seen stays null.
                meta = (JsonObject) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, MetaSerializer.INSTANCE, meta);
                i |= 1;
            } else if (index != 1) {
                // Any index other than -1, 0 or 1 goes to throwUnknownIndex.
                ErrorUtils.throwUnknownIndex(index);
                return null;
            } else {
                meta2 = (JsonObject) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, MetaSerializer.INSTANCE, meta2);
                i |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new Elicitation(meta, meta2);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Elicitation value = (Elicitation) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null field is left out unless the format asks for defaults, so a value with both
        // fields null encodes as an empty structure.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.getForm() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, MetaSerializer.INSTANCE, value.getForm());
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.getUrl() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, MetaSerializer.INSTANCE, value.getUrl());
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
