/*
 * Converts the MCP ToolSchema type to and from kotlinx.serialization formats using five elements:
 * $schema, properties, required, $defs and type. The static descriptor fixes their index order,
 * and childSerializers, deserialize and serialize all branch on those same indices, so the arrays,
 * branches and descriptor must change together. The serializer for the required list comes from
 * childListSerializers, which each method calls afresh. The other elements use StringSerializer or
 * MetaSerializer directly.
 */
package unnamed;
import kotlin.Lazy;

import io.modelcontextprotocol.kotlin.sdk.types.ToolSchema;
import java.util.List;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;

public final class ToolSchemaSerializer implements GeneratedSerializer {

    public static final ToolSchemaSerializer INSTANCE = new ToolSchemaSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Every element is added as optional, so input may omit any of them, type included.
        PluginGeneratedSerialDescriptor fields = new PluginGeneratedSerialDescriptor(
                "io.modelcontextprotocol.kotlin.sdk.types.ToolSchema", INSTANCE, 5);
        fields.addElement("$schema", true);
        fields.addElement("properties", true);
        fields.addElement("required", true);
        fields.addElement("$defs", true);
        fields.addElement("type", true);
        descriptor = fields;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazies = childListSerializers();
        // Slots 0 and 4 are strings, 1 and 3 go through MetaSerializer, and 2 is the list of
        // strings; every slot except 4 is wrapped as nullable.
        KSerializer[] serializers = new KSerializer[5];
        serializers[0] = ArrayUtil.getNullable(StringSerializer.INSTANCE);
        MetaSerializer metaSerializer = MetaSerializer.INSTANCE;
        serializers[1] = ArrayUtil.getNullable(metaSerializer);
        KSerializer lazySerializer2 = (KSerializer) lazies[2].getValue();
        serializers[2] = ArrayUtil.getNullable(lazySerializer2);
        serializers[3] = ArrayUtil.getNullable(metaSerializer);
        // type is not nullable, matching decodeStringElement and encodeStringElement below.
        serializers[4] = StringSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ToolSchemaSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] lazies = childListSerializers();
        boolean decoding = true;
        int index = 0;
        String schema = null;
        JsonObject properties = null;
        List required = null;
        JsonObject defs = null;
        String type = null;
        // Elements are read in whatever order the decoder reports them until DECODE_DONE, and any
        // element the input lacks stays null.
        while (decoding) {
            int element = input.decodeElementIndex(descriptor);
            if (element == CompositeDecoder.DECODE_DONE) {
                decoding = false;
            } else if (element == 0) {
                // The value decoded so far for this element is passed in as the previous value.
                schema = (String) input.decodeNullableSerializableElement(
                        descriptor, 0, StringSerializer.INSTANCE, schema);
                index |= 1;
            } else if (element == 1) {
                properties = (JsonObject) input.decodeNullableSerializableElement(
                        descriptor, 1, MetaSerializer.INSTANCE, properties);
                index |= 2;
            } else if (element == 2) {
                required = (List) input.decodeNullableSerializableElement(
                        descriptor, 2, (KSerializer) lazies[2].getValue(), required);
                index |= 4;
            } else if (element == 3) {
                defs = (JsonObject) input.decodeNullableSerializableElement(
                        descriptor, 3, MetaSerializer.INSTANCE, defs);
                index |= 8;
            } else if (element == 4) {
                type = input.decodeStringElement(descriptor, 4);
                index |= 16;
            } else {
                // Any index beyond 4 is reported through throwUnknownField.
                ErrorUtils.throwUnknownField(element);
                return null;
            }
        }
        input.endStructure(descriptor);
        // The decoded type string is not passed on; ToolSchema is built from the four other
        // elements only.
        return new ToolSchema(schema, properties, required, defs);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ToolSchema value = (ToolSchema) obj;
        // A null obj fails here with NullPointerException, before anything is written.
        value.getClass();
        JsonObject defs = value.getDefs();
        List required = value.getRequired();
        JsonObject properties = value.getProperties();
        String schema = value.getSchema();
        SerialDescriptor descriptor = ToolSchemaSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] lazies = childListSerializers();
        // Each nullable element is written when it is non-null, or when the encoder asks for
        // default elements too, in which case an explicit null is written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || schema != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, schema);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || properties != null) {
            output.encodeNullableSerializableElement(descriptor, 1, MetaSerializer.INSTANCE, properties);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || required != null) {
            output.encodeNullableSerializableElement(descriptor, 2, (KSerializer) lazies[2].getValue(), required);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || defs != null) {
            output.encodeNullableSerializableElement(descriptor, 3, MetaSerializer.INSTANCE, defs);
        }
        // type is always written, and it is taken from getType.
        output.encodeStringElement(descriptor, 4, value.getType());
        output.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /** The serializer of ToolSchema's "required" list at its element index 2. */
    private static Lazy[] childListSerializers() {
        // A new array and Lazy are built on every call; the null slots belong to elements whose
        // serializers are used directly.
        return new Lazy[]{null, null, LazyKt.lazyOf(BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)), null, null};
    }
}
