/*
 * Returns the shared SerializerImpl.INSTANCE as a TypeSerializer on every call.
 */
package unnamed;

public final class SerializerProvider3 {
    public final TypeSerializer serializer() {
        return SerializerImpl.INSTANCE;
    }
}
