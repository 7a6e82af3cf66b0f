package unnamed;

/**
 * Serializer for TextContent. Element indices 0 to 3 must keep the order used in the descriptor,
 * childSerializers, serialize and deserialize.
 */
public final class TextContentSerializer implements Serializer2 {
    public static final TextContentSerializer INSTANCE = new TextContentSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.TextContent", INSTANCE, 4);
        // Only text is required; the other three elements are optional.
        serialDescriptor.addElement("text", false);
        serialDescriptor.addElement("annotations", true);
        serialDescriptor.addElement("_meta", true);
        serialDescriptor.addElement("type", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        Lazy[] argTypes = TextContent.CHILD_SERIALIZERS;
        return new Serializer[]{
                StringSerializer.INSTANCE,
                KotlinUtils.nullable(ContentSerializer.INSTANCE),
                KotlinUtils.nullable(MetaSerializer.INSTANCE),
                (Serializer) argTypes[3].getValue()
        };
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        TextContent value = (TextContent) o;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] argTypes = TextContent.CHILD_SERIALIZERS;
        output.encodeStringElement(desc, 0, value.text);
        // annotations and _meta are left out when null unless the encoder asks for defaults; text
        // and type are always written.
        if (output.shouldEncodeDefaults(desc) || value.annotations != null) {
            output.encodeNullableSerializableElement(desc, 1, ContentSerializer.INSTANCE, value.annotations);
        }
        if (output.shouldEncodeDefaults(desc) || value.meta != null) {
            output.encodeNullableSerializableElement(desc, 2, MetaSerializer.INSTANCE, value.meta);
        }
        output.encodeSerializableElement(desc, 3, (Serializer) argTypes[3].getValue(), value.type);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] argTypes = TextContent.CHILD_SERIALIZERS;
        boolean reading = true;
        // bit set of the elements that were read
        int seen = 0;
        String text = null;
        Annotations annotations = null;
        MetaObject meta = null;
        ContentType type = null;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 signals that no elements remain.
                case -1:
                    reading = false;
                    break;
                case 0:
                    text = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    // Bit n marks element n: 1 text, 2 annotations, 4 _meta, 8 type.
                    seen |= 1;
                    break;
                case 1:
                    // The earlier value is passed along in case the element appears more than
                    // once.
                    annotations = (Annotations) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, ContentSerializer.INSTANCE, annotations);
                    seen |= 2;
                    break;
                case 2:
                    meta = (MetaObject) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, MetaSerializer.INSTANCE, meta);
                    seen |= 4;
                    break;
                case 3:
                    type = (ContentType) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (Serializer) argTypes[3].getValue(), type);
                    seen |= 8;
                    break;
                default:
                    // An unknown index goes to unknownField and nothing is built.
                    ErrorUtils.unknownField(index);
                    return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new TextContent(seen, text, annotations, meta, type);
    }
}
