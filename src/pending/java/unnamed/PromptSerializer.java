package unnamed;

import java.util.List;

/**
 * Serializer for McpPrompt. Element indices 0 to 5 (name, description, arguments, title, icons,
 * _meta) are shared by the descriptor, childSerializers, deserialize and serialize, so their order
 * must not change.
 */
public final class PromptSerializer implements Serializer2 {
    public static final PromptSerializer INSTANCE = new PromptSerializer();
    private static final TypeDescriptor descriptor;

    static {
        GeneratedDescriptor pluginGeneratedSerialDescriptor = new GeneratedDescriptor("io.modelcontextprotocol.kotlin.sdk.types.Prompt", INSTANCE, 6);
        // Only name is added with false as the optional flag. The other five are added as
        // optional.
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("arguments", true);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("icons", true);
        pluginGeneratedSerialDescriptor.addElement("_meta", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        LazyHolder[] serializerArr = McpPrompt.serializers;
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        // Array positions must match the element indices. Slots 2 and 4 take their serializers
        // from McpPrompt.serializers.
        return new ValueSerializer[]{stringSerializer, SerializerUtil.nullable(stringSerializer), SerializerUtil.nullable((ValueSerializer) serializerArr[2].getValue()), SerializerUtil.nullable(stringSerializer), SerializerUtil.nullable((ValueSerializer) serializerArr[4].getValue()), SerializerUtil.nullable(MetaSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor serialDescriptor = descriptor;
        StructureDecoder compositeDecoder = decoder.begin(serialDescriptor);
        LazyHolder[] serializerArr = McpPrompt.serializers;
        String str = null;
        String str2 = null;
        List list = null;
        String str3 = null;
        List list2 = null;
        Meta meta = null;
        boolean reading = true;
        // Bit mask of the fields that were present
        int seenMask = 0;
        while (reading) {
            // An index of -1 ends the object. Each field read sets bit 1 << index; for example,
            // name plus title gives 1 | 8 = 9.
            int index = compositeDecoder.nextIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // str2 holds name and str holds title; the local names do not follow field
                    // order.
                    str2 = compositeDecoder.readString(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    str3 = (String) compositeDecoder.readNullable(serialDescriptor, 1, StringValueSerializer.INSTANCE, str3);
                    seenMask |= 2;
                    break;
                case 2:
                    list = (List) compositeDecoder.readNullable(serialDescriptor, 2, (ValueSerializer) serializerArr[2].getValue(), list);
                    seenMask |= 4;
                    break;
                case 3:
                    str = (String) compositeDecoder.readNullable(serialDescriptor, 3, StringValueSerializer.INSTANCE, str);
                    seenMask |= 8;
                    break;
                case 4:
                    list2 = (List) compositeDecoder.readNullable(serialDescriptor, 4, (ValueSerializer) serializerArr[4].getValue(), list2);
                    seenMask |= 16;
                    break;
                case 5:
                    meta = (Meta) compositeDecoder.readNullable(serialDescriptor, 5, MetaSerializer.INSTANCE, meta);
                    seenMask |= 32;
                    break;
                default:
                    // An index outside 0 to 5 is passed to unknownField, and deserialize returns
                    // null.
                    ErrorUtils.unknownField(index);
                    return null;
            }
        }
        compositeDecoder.end(serialDescriptor);
        // The mask comes first, then the fields in the order name, description, arguments, title,
        // icons, meta.
        return new McpPrompt(seenMask, str2, str3, list, str, list2, meta);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        McpPrompt value = (McpPrompt) obj;
        value.getClass();
        StructureEncoder compositeEncoder = encoder.begin(descriptor);
        LazyHolder[] serializerArr = McpPrompt.serializers;
        compositeEncoder.writeString(descriptor, 0, value.name);
        // name is always written. Each optional field is written when it is non-null or when the
        // encoder asks for defaults.
        if (compositeEncoder.shouldEncodeDefaults(descriptor) || value.description != null) {
            compositeEncoder.writeNullable(descriptor, 1, StringValueSerializer.INSTANCE, value.description);
        }
        if (compositeEncoder.shouldEncodeDefaults(descriptor) || value.arguments != null) {
            compositeEncoder.writeNullable(descriptor, 2, (ValueSerializer) serializerArr[2].getValue(), value.arguments);
        }
        if (compositeEncoder.shouldEncodeDefaults(descriptor) || value.title != null) {
            compositeEncoder.writeNullable(descriptor, 3, StringValueSerializer.INSTANCE, value.title);
        }
        if (compositeEncoder.shouldEncodeDefaults(descriptor) || value.icons != null) {
            compositeEncoder.writeNullable(descriptor, 4, (ValueSerializer) serializerArr[4].getValue(), value.icons);
        }
        if (compositeEncoder.shouldEncodeDefaults(descriptor) || value.meta != null) {
            compositeEncoder.writeNullable(descriptor, 5, MetaSerializer.INSTANCE, value.meta);
        }
        compositeEncoder.end(descriptor);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
