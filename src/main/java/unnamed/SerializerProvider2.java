/*
 * Returns the single shared SerializerImpl instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider2 {
    public final KSerializer serializer() {
        return SerializerImpl.INSTANCE;
    }
}
