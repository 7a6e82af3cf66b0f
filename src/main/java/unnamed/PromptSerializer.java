/*
 * Reads and writes the MCP Prompt type through kotlinx.serialization. A six-element descriptor,
 * built once in the static block, fixes the element indices 0 to 5 (name, description, arguments,
 * title, icons, _meta) used by childSerializers, deserialize and serialize. deserialize pulls
 * indices from the decoder until it signals the end, then builds the Prompt from whatever was
 * read. serialize writes name unconditionally and writes each optional element only when it is set
 * or when the format asks for defaults.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.Icon;
import io.modelcontextprotocol.kotlin.sdk.types.Prompt;
import io.modelcontextprotocol.kotlin.sdk.types.PromptArgument;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;

public final class PromptSerializer implements Serializer2 {
    public static final PromptSerializer INSTANCE = new PromptSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // addElement's second argument marks an element optional, so only name is required. The
        // order of addition defines the indices, so it must match the switch in deserialize, the
        // encode calls and childSerializers.
        GeneratedDescriptor pluginGeneratedSerialDescriptor = new GeneratedDescriptor("io.modelcontextprotocol.kotlin.sdk.types.Prompt", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("arguments", true);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("icons", true);
        pluginGeneratedSerialDescriptor.addElement("_meta", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializerArr = childListSerializers();
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        // Serializers are listed in index order, and every element except name is wrapped as
        // nullable.
        return new KSerializer[]{stringSerializer, SerializerUtil.nullable(stringSerializer), SerializerUtil.nullable((KSerializer) serializerArr[2].getValue()), SerializerUtil.nullable(stringSerializer), SerializerUtil.nullable((KSerializer) serializerArr[4].getValue()), SerializerUtil.nullable(MetaSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] serializerArr = childListSerializers();
        String str = null;
        String str2 = null;
        List list = null;
        String str3 = null;
        List list2 = null;
        JsonObject meta = null;
        boolean reading = true;
        // Bit mask of the fields that were present
        int seenMask = 0;
        while (reading) {
            // decodeElementIndex returns -1 (DECODE_DONE) after the last element; elements may
            // arrive in any order, so each case stores into its own local.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    str2 = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    // Each index sets its own bit, with index 0 giving 1 and index 5 giving 32;
                    // input holding only name and title leaves the mask at 1 | 8 = 9.
                    seenMask |= 1;
                    break;
                case 1:
                    // The current local is passed as the previous value, so a repeated element is
                    // decoded with the earlier value available to the serializer.
                    str3 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringValueSerializer.INSTANCE, str3);
                    seenMask |= 2;
                    break;
                case 2:
                    list = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) serializerArr[2].getValue(), list);
                    seenMask |= 4;
                    break;
                case 3:
                    str = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringValueSerializer.INSTANCE, str);
                    seenMask |= 8;
                    break;
                case 4:
                    list2 = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) serializerArr[4].getValue(), list2);
                    seenMask |= 16;
                    break;
                case 5:
                    meta = (JsonObject) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, MetaSerializer.INSTANCE, meta);
                    seenMask |= 32;
                    break;
                default:
                    // Any other index goes to ErrorUtils.unknownField, and deserialize returns
                    // null.
                    ErrorUtils.unknownField(index);
                    return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Constructor order is name, description, arguments, title, icons, meta, which maps to
        // str2, str3, list, str, list2 and meta; elements that were not present stay null.
        return new Prompt(str2, str3, list, str, list2, meta);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Prompt value = (Prompt) obj;
        // getClass throws NullPointerException for a null Prompt before anything is written.
        value.getClass();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        Lazy[] serializerArr = childListSerializers();
        compositeEncoder.encodeStringElement(descriptor, 0, value.getName());
        // An optional element is written when it is non-null, or when shouldEncodeElementDefault
        // is true, in which case even a null is encoded; otherwise a null description is left out.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.getDescription() != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringValueSerializer.INSTANCE, value.getDescription());
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.getArguments() != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, (KSerializer) serializerArr[2].getValue(), value.getArguments());
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.getTitle() != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringValueSerializer.INSTANCE, value.getTitle());
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.getIcons() != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, (KSerializer) serializerArr[4].getValue(), value.getIcons());
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.getMeta() != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, MetaSerializer.INSTANCE, value.getMeta());
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    /** The serializers of Prompt's list elements, at their element indices (2 arguments, 4 icons). */
    private static Lazy[] childListSerializers() {
        // Each call builds a new array and new list serializers; lazyOf only wraps values that are
        // already created.
        return new Lazy[]{null, null, LazyKt.lazyOf(BuiltinSerializersKt.ListSerializer(PromptArgument.Companion.serializer())), null, LazyKt.lazyOf(BuiltinSerializersKt.ListSerializer(Icon.Companion.serializer())), null};
    }
}
