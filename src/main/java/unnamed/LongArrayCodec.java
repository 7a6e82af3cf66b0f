/*
 * Serializes ULongValues arrays through kotlinx.serialization's primitive-array support, using
 * ULongSerializer for the elements. Writing encodes each element as an inline element holding a
 * long. Reading appends each decoded long to a ULongArrayBuffer builder, which grows as needed.
 * toBuilder seeds the builder with an existing array so that decoding can continue after its
 * contents.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;
import kotlinx.serialization.internal.ULongSerializer;

public final class LongArrayCodec extends PrimitiveArraySerializer {
    /**
     * One shared instance, built with ULongSerializer as its element serializer.
     */
    public static final LongArrayCodec INSTANCE = new LongArrayCodec(ULongSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object array) {
        // The collection size is the length of the backing long array.
        return ((ULongValues) array).storage.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int i, PrimitiveArrayBuilder obj, boolean checkIndex) {
        ULongArrayBuffer builder = (ULongArrayBuffer) obj;
        // The value is read before the capacity check. Only after that is it stored at position,
        // which then moves up by one.
        long value = decoder.decodeInlineElement(getDescriptor(), i).decodeLong();
        // Capacity must cover position + 1 before the write, or the store into buffer could fall
        // outside the array.
        builder.ensureCapacity$kotlinx_serialization_core(builder.position + 1);
        long[] values = builder.buffer;
        int index = builder.position;
        builder.position = index + 1;
        values[index] = value;
    }

    /** The collection serializers' untyped entry, handed to the typed readElement above. */
    @Override
    public final void readElement(CompositeDecoder decoder, int i, Object obj, boolean checkIndex) {
        // The cast is unchecked, so a builder that is not a ULongArrayBuffer fails with a
        // ClassCastException in the typed overload.
        readElement(decoder, i, (PrimitiveArrayBuilder) obj, checkIndex);
    }

    @Override
    public final Object toBuilder(Object array) {
        long[] values = ((ULongValues) array).storage;
        ULongArrayBuffer builder = new ULongArrayBuffer();
        // The builder takes the caller's array reference and places position at its end, so new
        // elements go after the existing ones.
        builder.buffer = values;
        builder.position = values.length;
        // Asks for room for at least ten elements before any reading starts.
        builder.ensureCapacity$kotlinx_serialization_core(10);
        return builder;
    }

    @Override
    public final Object empty() {
        // The empty value wraps a zero-length array, so collectionSize returns 0 for it.
        long[] values = new long[0];
        return new ULongValues(values);
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object obj, int i) {
        long[] array = ((ULongValues) obj).storage;
        // Only the first i elements are written, where i is the size the caller passes in, not
        // necessarily the array's length.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeInlineElement(getDescriptor(), i2).encodeLong(array[i2]);
        }
    }

    public LongArrayCodec(KSerializer elementSerializer) {
        super(elementSerializer);
    }
}
