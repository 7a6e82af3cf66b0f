/*
 * Hands out the shared TypeSerializer instance whenever its serializer is requested.
 */
package unnamed;

public final class TypeSerializerProvider {
    public final Serializer serializer() {
        return TypeSerializer.INSTANCE;
    }
}
