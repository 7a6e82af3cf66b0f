/*
 * Contract for writing the elements of one structure. Each call names the descriptor and the
 * element index. Per-type methods write primitives and strings, the serializable variants hand a
 * value to a Serializer, and encodeInlineElement returns a ValueEncoder for one element.
 * endStructure closes the structure.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface CompositeEncoder {
    void encodeBooleanElement(SerialDescriptor serialDescriptor, int i, boolean value);

    void encodeByteElement(ElementDescriptor serialDescriptor, int i, byte value);

    void encodeCharElement(ElementDescriptor serialDescriptor, int i, char value);

    void encodeDoubleElement(SerialDescriptor serialDescriptor, int i, double value);

    void encodeFloatElement(ElementDescriptor serialDescriptor, int i, float value);

    void encodeLongElement(SerialDescriptor serialDescriptor, int i, long value);

    void encodeShortElement(ElementDescriptor serialDescriptor, int i, short value);

    void encodeStringElement(SerialDescriptor descriptor, int index, String value);

    ValueEncoder encodeInlineElement(ElementDescriptor descriptor, int index);

    void encodeSerializableElement(
        SerialDescriptor serialDescriptor,
        int i,
        Serializer serializer,
        Object value);

    void encodeNullableSerializableElement(
        SerialDescriptor serialDescriptor,
        int i,
        Serializer serializer,
        Object value);

    void beginCollection(int size, int index, SerialDescriptor collectionDescriptor);

    /**
     * Defaults to true, so an implementation that keeps this default writes elements even when
     * they hold default values.
     */
    default boolean shouldEncodeElementDefault(SerialDescriptor descriptor) {
        return true;
    }

    void endStructure(SerialDescriptor descriptor);
}
