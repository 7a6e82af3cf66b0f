package unnamed;

import java.util.List;

public final class ReadResourceResultSerializer implements Serializer2 {
    public static final ReadResourceResultSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ReadResourceResultSerializer serializer = new ReadResourceResultSerializer();
        INSTANCE = serializer;
        // Index 0 is contents, which is required, and index 1 is _meta, which is optional.
        // deserialize and serialize rely on these indexes.
        ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder("io.modelcontextprotocol.kotlin.sdk.types.ReadResourceResult", serializer, 2);
        builder.addElement("contents", false);
        builder.addElement("_meta", true);
        descriptor = builder;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{(Serializer) ReadResourceResult.serializers[0].getValue(), CollectionUtils.nullable(MetaSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = ReadResourceResult.serializers;
        List list = null;
        Meta meta = null;
        boolean reading = true;
        // i records which elements were read, with bit 1 for contents and bit 2 for _meta. For
        // example, contents alone gives 1 and both give 3.
        int i = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 marks the end of the structure.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    ErrorUtils.throwUnknownIndex(decodeElementIndex);
                    return null;
                }
                // The value read so far is passed in, so a repeated element is decoded against the
                // earlier one.
                meta = (Meta) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, MetaSerializer.INSTANCE, meta);
                i |= 2;
            } else {
                list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (Serializer) lazySerializers[0].getValue(), list);
                i |= 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new ReadResourceResult(i, list, meta);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ReadResourceResult result = (ReadResourceResult) value;
        // Makes a null value fail here, before any output is written.
        result.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Serializer contentsSerializer = (Serializer) ReadResourceResult.serializers[0].getValue();
        List contents = result.contents;
        Meta meta = result.meta;
        beginStructure.encodeSerializableElement(serialDescriptor, 0, contentsSerializer, contents);
        // the optional "_meta" element is written only when set or when defaults are encoded
        if (beginStructure.shouldEncodeOptional(serialDescriptor) || meta != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, MetaSerializer.INSTANCE, meta);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
