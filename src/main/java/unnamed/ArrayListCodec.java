/*
 * Wraps an element serializer in ArrayListSerializer and hands it to DelegatingSerializer. The
 * constructor reads descriptor after super has received that serializer, then keeps it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;

/** kotlinx.serialization's ArrayListSerializer: a list of elements. */
public final class ArrayListCodec extends DelegatingSerializer {
    public final SerialDescriptor descriptor;

    public ArrayListCodec(KSerializer elementSerializer) {
        super(new ArrayListSerializer(elementSerializer));
        this.descriptor = getDescriptor();
    }
}
