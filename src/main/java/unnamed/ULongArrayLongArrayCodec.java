/*
 * Singleton serializer that hands everything to ULongArraySerializer.
 */
package unnamed;

import kotlinx.serialization.internal.ULongArraySerializer;

/** The serializer of ULongArray: kotlinx.serialization's ULongArraySerializer. */
public final class ULongArrayLongArrayCodec extends DelegatingSerializer {
    public static final ULongArrayLongArrayCodec INSTANCE = new ULongArrayLongArrayCodec();

    private ULongArrayLongArrayCodec() {
        super(ULongArraySerializer.INSTANCE);
    }
}
